/*
 * Stand-in for the cinema-circuit server (the movie API of WmpMovieApiCalls) and the ticketing server
 * (WmpTicketingApiCalls, reached by ApiObservableCache.getTicket), which can't be had here. Test-scope code: the app
 * never ships it. Every answer is computed from the request and standin/cinema-data.json, whose dates are day offsets
 * from today. On 127.0.0.1:
 *   http  (8089): cinemas/all/{circuit}, cinemas/single/{circuit}/{cinema},
 *                 Movies/GetFilmsByCinema/{circuit}/{cinema}[?startDate=...] (no startDate: every session from today
 *                 on, and the movies to come; startDate: the movies playing that day, with that day's sessions),
 *                 Movies/{circuit}/{cinema}/{film}, and the movies' posters
 *                 (posters/{film}.png, one placeholder image);
 *                 events/{circuit}/{cinema}?limit=...&page=... (a page of the cinema's events, the day offsets made
 *                 dates; upfrontEvent and news are not read: no event of the data is either),
 *                 mostWanted/{circuit}/{cinema}?filmIds=... (those of the movies named, at the cinema, that have a
 *                 waited figure, most waited first), media/{circuit}/{code} (the media itself, not in the envelope:
 *                 its title and its rendition, the movie's trailer URL);
 *                 the account API (ApiObservable's WmpAccountApiCalls): POST users/create/{circuit},
 *                 users/login/{circuit} (opens a session: a cookie), GET users/me/{circuit}, POST
 *                 users/update/{circuit}/{user}, cards/add/{circuit}, cards/remove/{circuit}/{user}, cards/check/{circuit}
 *                 and orders/add/{circuit}, from the users and loyalty cards of the data, kept and changed in memory;
 *   https (8443): POST api/tickets {"orderId": "..."} (an order of the data or one booked here), and the booking
 *                 page (book/{sessionId}) of every session to come that the sessions' TicketingUrl names: a form of the
 *                 number of tickets of each type and the name of the booking, which POST pay/{sessionId} books as a
 *                 new order (its seats the first free ones of the session), kept in memory until the stand-in stops;
 *                 the answer sends the browser to appmob-merci/{orderId}?externalOrderId={orderId}&step=confirmation
 *                 (the web view asks for the ticket on a page whose URL holds "confirmation").
 * An unknown circuit, cinema, movie, media, session (or a past one), order or card gets HTTP 404 with
 * {"Message": ..., "PeachCode": 1}; an account call refused (an email already used, a wrong password, no session, a
 * malformed card number) gets 409, 401, 403 or 400 with the same body.
 * TLS key: a PKCS12 key store made by the build (tools/stand-in-cert.sh), path in -Dstandin.keystore.
 * Start: StandInServer.startOnce() (tests), or main (README.md).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 8089;
    public static final int HTTPS_PORT = 8443;
    /** Error code of an answer about something the data doesn't hold (the app's Error.NO_DATA_ERROR). */
    private static final int NO_DATA = 1;

    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SESSION_STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final DateTimeFormatter DISPLAY_DATE = DateTimeFormatter.ofPattern("EEE M/d", Locale.US);
    private static final DateTimeFormatter ACTUAL_DISPLAY_DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US);
    private static final DateTimeFormatter DISPLAY_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter ZONED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z");
    private static final DateTimeFormatter DISPLAY_DAY_TIME = DateTimeFormatter.ofPattern("EEEE, MMMM d, h:mm a", Locale.US);
    /** The most tickets one booking takes. */
    private static final int MAX_TICKETS = 10;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final String bookingBase;
    private final String posterBase;
    private final String trailerBase;
    private final HttpServer http;
    private final HttpsServer https;

    /** Thrown for a request about something the data doesn't hold: answered 404. */
    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    private StandInServer(int httpPort, int httpsPort) throws Exception {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/cinema-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        bookingBase = "https://" + HOST + ":" + httpsPort + "/";
        posterBase = "http://" + HOST + ":" + httpPort + "/posters/";
        trailerBase = "http://" + HOST + ":" + httpPort + "/trailers/";
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        http.createContext("/", exchange -> answer(exchange, false));
        http.setExecutor(Executors.newCachedThreadPool());
        https = HttpsServer.create(new InetSocketAddress(HOST, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", exchange -> answer(exchange, true));
        https.setExecutor(Executors.newCachedThreadPool());
        http.start();
        https.start();
    }

    /** Starts the stand-in on its ports once per JVM (test classes may run in several class loaders). */
    public static synchronized void startOnce() throws Exception {
        if (System.getProperty("standin.running") == null) {
            new StandInServer(HTTP_PORT, HTTPS_PORT);
            System.setProperty("standin.running", "true");
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(HTTP_PORT, HTTPS_PORT);
        System.out.println("Stand-in cinema server on http://" + HOST + ":" + HTTP_PORT + "/ (circuit "
                + server.data.get("circuit").getAsString() + "), ticketing on https://" + HOST + ":" + HTTPS_PORT
                + "/. Ctrl-C stops it.");
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("standin.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/stand-in/keystore.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // sets JSSE's TLS classes up now: under Robolectric, the Conscrypt provider that it puts first later on lacks
        // some elliptic curves that they would look up there
        context.createSSLEngine();
        return context;
    }

    private void answer(HttpExchange exchange, boolean ticketing) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceFirst("^/", "").split("/");
        if (!ticketing && path[0].equals("posters") && path.length == 2 && filmExists(path[1].replaceFirst("\\.png$", ""))) {
            byte[] poster;
            try (InputStream in = StandInServer.class.getResourceAsStream("/standin/poster.png")) {
                poster = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, poster.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(poster);
            }
            return;
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (ticketing && path[0].equals("pay") && path.length == 2 && exchange.getRequestMethod().equals("POST")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Location", pay(path[1], query(form)));
                status = 303;
                body = "";
            } else if (ticketing && path[0].equals("book") && path.length == 2) {
                type = "text/html; charset=utf-8";
                body = bookingPage(path[1]);
            } else if (ticketing && path[0].equals("appmob-merci") && path.length == 2) {
                type = "text/html; charset=utf-8";
                body = "<html><body><h1>Thank you!</h1><p>Order " + order(path[1]).get("orderId").getAsString()
                        + " is confirmed.</p></body></html>";
            } else if (!ticketing && path.length >= 3 && path[0].matches("users|cards|orders")) {
                body = gson.toJson(account(exchange, path));
            } else if (ticketing) {
                body = gson.toJson(tickets(exchange));
            } else if (path[0].equals("media") && path.length == 3) {
                body = gson.toJson(media(path[1], path[2]));
            } else {
                body = gson.toJson(envelope(movieApi(path, query(exchange.getRequestURI().getRawQuery()))));
            }
        } catch (NotFound e) {
            status = 404;
            type = "application/json; charset=utf-8";
            body = error(e.getMessage());
        } catch (Refused e) {
            status = e.status;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            type = "application/json; charset=utf-8";
            body = error("Bad request: " + e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String error(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Message", message);
        envelope.addProperty("PeachCode", NO_DATA);
        return gson.toJson(envelope);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    // ---- the movie API ----

    private JsonElement movieApi(String[] path, Map<String, String> query) {
        String route = path.length > 1 ? path[0] + "/" + path[1] : path[0];
        LocalDate today = LocalDate.now();
        if (route.equals("cinemas/all") && path.length == 3) {
            circuit(path[2]);
            return data.getAsJsonArray("cinemas");
        } else if (route.equals("cinemas/single") && path.length == 4) {
            circuit(path[2]);
            return cinema(path[3]);
        } else if (route.equals("Movies/GetFilmsByCinema") && path.length == 4) {
            circuit(path[2]);
            int cinema = cinema(path[3]).get("CinemaId").getAsInt();
            String startDate = query.get("startDate");
            JsonArray movies = new JsonArray();
            for (JsonElement movie : data.getAsJsonArray("movies")) {
                JsonObject m = movie.getAsJsonObject();
                if (startDate == null) {
                    JsonObject served = movie(m, cinema, today, null);
                    if (served.getAsJsonArray("Sessions").size() > 0 || (playsAt(m, cinema) && offsetDate(m, "release").isAfter(today))) {
                        movies.add(served);
                    }
                } else {
                    LocalDate day = LocalDate.parse(startDate.substring(0, 10));
                    JsonObject served = movie(m, cinema, day, day);
                    if (served.getAsJsonArray("Sessions").size() > 0) {
                        movies.add(served);
                    }
                }
            }
            return movies;
        } else if (path[0].equals("Movies") && path.length == 4) {
            circuit(path[1]);
            int cinema = cinema(path[2]).get("CinemaId").getAsInt();
            return movie(movieAt(path[3], cinema), cinema, today, null);
        } else if (path[0].equals("events") && path.length == 3) {
            circuit(path[1]);
            return events(cinema(path[2]), query);
        } else if (path[0].equals("mostWanted") && path.length == 3) {
            circuit(path[1]);
            return mostWanted(cinema(path[2]).get("CinemaId").getAsInt(), query.getOrDefault("filmIds", ""));
        }
        throw new NotFound("No such endpoint: " + String.join("/", path));
    }

    private void circuit(String circuit) {
        if (!data.get("circuit").getAsString().equals(circuit)) {
            throw new NotFound("Unknown circuit " + circuit);
        }
    }

    private JsonObject cinema(String id) {
        for (JsonElement cinema : data.getAsJsonArray("cinemas")) {
            if (cinema.getAsJsonObject().get("CinemaId").getAsString().equals(id)) {
                return cinema.getAsJsonObject();
            }
        }
        throw new NotFound("Unknown cinema " + id);
    }

    private JsonObject movieAt(String filmId, int cinema) {
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            JsonObject m = movie.getAsJsonObject();
            if (m.get("FilmId").getAsString().equals(filmId) && playsAt(m, cinema)) {
                return m;
            }
        }
        throw new NotFound("Unknown movie " + filmId + " at cinema " + cinema);
    }

    private boolean filmExists(String filmId) {
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            if (movie.getAsJsonObject().get("FilmId").getAsString().equals(filmId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean playsAt(JsonObject movie, int cinema) {
        return movie.getAsJsonArray("cinemas").contains(new JsonPrimitive(cinema));
    }

    private static LocalDate offsetDate(JsonObject object, String key) {
        return LocalDate.now().plusDays(object.get(key).getAsInt());
    }

    /** The movie as served at a cinema, with its sessions there from {@code from} to {@code to} (null: no end). */
    private JsonObject movie(JsonObject m, int cinema, LocalDate from, LocalDate to) {
        JsonObject movie = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : m.entrySet()) {
            if (Character.isUpperCase(entry.getKey().charAt(0))) {
                movie.add(entry.getKey(), entry.getValue());
            }
        }
        String title = m.get("Title").getAsString();
        movie.addProperty("FriendlyName", title.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-"));
        movie.addProperty("ReleaseDate", offsetDate(m, "release").atStartOfDay().format(API_DATE));
        JsonObject media = new JsonObject();
        media.addProperty("Poster", posterBase + m.get("FilmId").getAsString() + ".png");
        if (m.has("trailer")) {
            media.addProperty("Trailer", trailerBase + m.get("FilmId").getAsString() + ".mp4");
        }
        movie.add("MediaItems", media);
        // one session a day, its times in the order of the day
        Map<LocalDate, List<JsonObject>> days = new TreeMap<>();
        LocalDate today = LocalDate.now();
        for (JsonElement show : m.getAsJsonArray("shows")) {
            JsonObject s = show.getAsJsonObject();
            if (!playsAt(s.has("cinemas") ? s : m, cinema)) {
                continue;
            }
            for (LocalDate day = today.plusDays(s.get("from").getAsInt()); !day.isAfter(today.plusDays(s.get("to").getAsInt())); day = day.plusDays(1)) {
                if (!day.isBefore(from) && (to == null || !day.isAfter(to))) {
                    for (JsonElement time : s.getAsJsonArray("times")) {
                        days.computeIfAbsent(day, d -> new ArrayList<>()).add(time(m, cinema, day, time.getAsJsonObject()));
                    }
                }
            }
        }
        JsonArray sessions = new JsonArray();
        days.forEach((day, times) -> {
            times.sort((a, b) -> a.get("SessionId").getAsString().compareTo(b.get("SessionId").getAsString()));
            JsonObject session = new JsonObject();
            session.addProperty("Date", day.atStartOfDay().format(API_DATE));
            session.addProperty("DisplayDate", day.format(DISPLAY_DATE));
            session.addProperty("ActualDate", day.atStartOfDay().format(API_DATE));
            session.addProperty("ActualDisplayDate", day.format(ACTUAL_DISPLAY_DATE));
            session.addProperty("NewDate", day.toString());
            session.add("Times", gson.toJsonTree(times));
            sessions.add(session);
        });
        movie.add("Sessions", sessions);
        return movie;
    }

    private JsonObject time(JsonObject m, int cinema, LocalDate day, JsonObject t) {
        LocalDateTime start = day.atTime(LocalTime.parse(t.get("at").getAsString()));
        String sessionId = m.get("FilmId").getAsString() + "-" + cinema + "-" + start.format(SESSION_STAMP);
        JsonObject time = new JsonObject();
        time.addProperty("SessionId", sessionId);
        time.addProperty("Time", start.format(DISPLAY_TIME));
        time.addProperty("StartTime", ZonedDateTime.of(start, ZoneId.systemDefault()).format(ZONED_TIME));
        time.addProperty("Type", t.get("type").getAsString());
        time.addProperty("ScreenName", t.get("screen").getAsString());
        time.addProperty("CinemaId", cinema);
        time.add("CinemaName", cinema(String.valueOf(cinema)).get("CinemaName"));
        time.addProperty("TicketingUrl", bookingBase + "book/" + sessionId);
        time.add("Attributes", attributes(t.getAsJsonArray("attributes")));
        time.add("Experience", attributes(t.getAsJsonArray("experience")));
        return time;
    }

    private JsonArray attributes(JsonArray ids) {
        JsonArray attributes = new JsonArray();
        for (JsonElement attribute : data.getAsJsonArray("attributes")) {
            if (ids != null && ids.contains(attribute.getAsJsonObject().get("ExternalId"))) {
                attributes.add(attribute);
            }
        }
        return attributes;
    }

    // ---- events, most-waited movies and media ----

    /** The page (from 1, of {@code limit} events) of the cinema's events, as Event reads them. */
    private JsonArray events(JsonObject cinema, Map<String, String> query) {
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        int skip = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * limit;
        JsonObject site = new JsonObject();
        site.add("id", cinema.get("CinemaId"));
        site.add("name", cinema.get("CinemaName"));
        JsonArray events = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject e = element.getAsJsonObject();
            if (e.get("cinema").equals(cinema.get("CinemaId")) && skip-- <= 0 && events.size() < limit) {
                JsonObject event = new JsonObject();
                event.add("id", e.get("id"));
                event.add("site", site);
                for (String key : new String[]{"type", "title", "subtitle", "description"}) {
                    event.add(key, e.get(key));
                }
                event.addProperty("poster", posterBase + e.get("film").getAsString() + ".png");
                event.addProperty("startDate", offsetDate(e, "from").atStartOfDay().format(API_DATE));
                event.addProperty("endDate", offsetDate(e, "to").atTime(LocalTime.MAX).format(API_DATE));
                events.add(event);
            }
        }
        return events;
    }

    /** The movies named (comma separated ids) that play at the cinema and have a waited figure, most waited first. */
    private JsonArray mostWanted(int cinema, String filmIds) {
        List<String> asked = List.of(filmIds.split(","));
        List<JsonObject> waited = new ArrayList<>();
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            JsonObject m = movie.getAsJsonObject();
            if (m.has("waited") && asked.contains(m.get("FilmId").getAsString()) && playsAt(m, cinema)) {
                waited.add(m);
            }
        }
        waited.sort((a, b) -> b.get("waited").getAsInt() - a.get("waited").getAsInt());
        JsonArray movies = new JsonArray();
        for (JsonObject m : waited) {
            movies.add(movie(m, cinema, LocalDate.now(), null));
        }
        return movies;
    }

    /** The media of the code, as Media reads it: its one rendition is its movie's trailer. */
    private JsonObject media(String circuit, String code) {
        circuit(circuit);
        for (JsonElement element : data.getAsJsonArray("media")) {
            JsonObject m = element.getAsJsonObject();
            if (m.get("code").getAsString().equals(code)) {
                JsonObject rendition = new JsonObject();
                rendition.add("code", m.get("rendition"));
                rendition.addProperty("href", trailerBase + m.get("film").getAsString() + ".mp4");
                JsonArray renditions = new JsonArray();
                renditions.add(rendition);
                JsonObject media = new JsonObject();
                media.add("code", m.get("code"));
                media.add("title", m.get("title"));
                media.add("rendition", renditions);
                return media;
            }
        }
        throw new NotFound("Unknown media " + code);
    }

    // ---- the ticketing server ----

    /** The orders booked on the booking pages, by id; the data's own orders stay as they are. */
    private final Map<String, JsonObject> booked = new LinkedHashMap<>();
    private int nextOrderNumber = 2001;

    private JsonObject order(String orderId) {
        for (JsonElement order : data.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        synchronized (booked) {
            if (booked.containsKey(orderId)) {
                return booked.get(orderId);
            }
        }
        throw new NotFound("Unknown order " + orderId);
    }

    /** The start of an order: a booked one's own, or the data's day offset and time. */
    private static LocalDateTime start(JsonObject order) {
        return order.has("start") ? LocalDateTime.parse(order.get("start").getAsString())
                : offsetDate(order, "day").atTime(LocalTime.parse(order.get("at").getAsString()));
    }

    /** The session of the id ({film}-{cinema}-{start}) as the movie API serves it, with its movie's title, if still to come. */
    private JsonObject session(String sessionId) {
        String[] parts = sessionId.split("-");
        try {
            LocalDateTime start = LocalDateTime.parse(parts[2], SESSION_STAMP);
            int cinema = cinema(parts[1]).get("CinemaId").getAsInt();
            JsonObject movie = movie(movieAt(parts[0], cinema), cinema, start.toLocalDate(), start.toLocalDate());
            for (JsonElement day : movie.getAsJsonArray("Sessions")) {
                for (JsonElement time : day.getAsJsonObject().getAsJsonArray("Times")) {
                    JsonObject session = time.getAsJsonObject();
                    if (session.get("SessionId").getAsString().equals(sessionId) && start.isAfter(LocalDateTime.now())) {
                        session.add("Title", movie.get("Title"));
                        return session;
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException | DateTimeParseException e) {
            // not a session id
        }
        throw new NotFound("Unknown session " + sessionId);
    }

    /** The booking page of a session to come: the number of tickets of each type, and the name of the booking. */
    private String bookingPage(String sessionId) {
        JsonObject session = session(sessionId);
        StringBuilder page = new StringBuilder("<html><body><h1>").append(session.get("Title").getAsString())
                .append("</h1><p>").append(session.get("CinemaName").getAsString()).append(", ")
                .append(session.get("ScreenName").getAsString()).append(", ")
                .append(LocalDateTime.parse(sessionId.split("-")[2], SESSION_STAMP).format(DISPLAY_DAY_TIME))
                .append("</p><form method=\"post\" action=\"/pay/").append(sessionId).append("\">");
        for (JsonElement element : data.getAsJsonArray("ticketTypes")) {
            JsonObject type = element.getAsJsonObject();
            page.append("<p><label>").append(type.get("name").getAsString())
                    .append(String.format(Locale.US, " $%.2f ", type.get("price").getAsInt() / 100.0))
                    .append("<input type=\"number\" min=\"0\" max=\"").append(MAX_TICKETS).append("\" value=\"0\" name=\"")
                    .append(type.get("id").getAsString()).append("\"></label></p>");
        }
        return page.append("<p><label>Name <input name=\"customer\"></label></p>")
                .append("<button id=\"pay\" type=\"submit\">Pay and book</button></form></body></html>").toString();
    }

    /**
     * POST pay/{sessionId} with the booking page's form: books the tickets chosen (1 to MAX_TICKETS) as a new order of
     * the session, its seats the first ones that no order of the session holds, and answers the address of its
     * confirmation page.
     */
    private String pay(String sessionId, Map<String, String> form) {
        JsonObject session = session(sessionId);
        JsonArray tickets = new JsonArray();
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("ticketTypes")) {
            JsonObject type = element.getAsJsonObject();
            String quantity = form.getOrDefault(type.get("id").getAsString(), "");
            if (!quantity.isEmpty() && Integer.parseInt(quantity) > 0) {
                JsonObject ticket = type.deepCopy();
                ticket.addProperty("quantity", Integer.parseInt(quantity));
                tickets.add(ticket);
                count += Integer.parseInt(quantity);
            }
        }
        if (count < 1 || count > MAX_TICKETS) {
            throw new IllegalArgumentException("from 1 to " + MAX_TICKETS + " tickets can be booked, not " + count);
        }
        String[] parts = sessionId.split("-");
        LocalDateTime start = LocalDateTime.parse(parts[2], SESSION_STAMP);
        synchronized (booked) {
            JsonObject order = new JsonObject();
            String id = "ORD-" + nextOrderNumber++;
            order.addProperty("orderId", id);
            order.addProperty("film", Integer.parseInt(parts[0]));
            order.add("cinema", session.get("CinemaId"));
            order.addProperty("start", start.toString());
            order.add("screen", session.get("ScreenName"));
            order.addProperty("customer", form.getOrDefault("customer", ""));
            order.addProperty("bookingFee", count * data.get("bookingFeePerTicket").getAsDouble());
            order.add("seats", freeSeats(parts[0], session.get("CinemaId").getAsString(), start, count));
            order.add("tickets", tickets);
            booked.put(id, order);
            return bookingBase + "appmob-merci/" + id + "?externalOrderId=" + id + "&step=confirmation";
        }
    }

    /** The first {@code count} seats (A1 to A12, then B1...) that no order of the session holds. */
    private JsonArray freeSeats(String film, String cinema, LocalDateTime start, int count) {
        List<JsonElement> orders = new ArrayList<>();
        data.getAsJsonArray("orders").forEach(orders::add);
        orders.addAll(booked.values());
        List<String> held = new ArrayList<>();
        for (JsonElement element : orders) {
            JsonObject o = element.getAsJsonObject();
            if (o.get("film").getAsString().equals(film) && o.get("cinema").getAsString().equals(cinema) && start(o).equals(start)) {
                o.getAsJsonArray("seats").forEach(seat -> held.add(seat.getAsString()));
            }
        }
        JsonArray seats = new JsonArray();
        for (char row = 'A'; row <= 'J' && seats.size() < count; row++) {
            for (int number = 1; number <= 12 && seats.size() < count; number++) {
                if (!held.contains(row + String.valueOf(number))) {
                    seats.add(row + String.valueOf(number));
                }
            }
        }
        if (seats.size() < count) {
            throw new IllegalArgumentException("only " + seats.size() + " seats are left");
        }
        return seats;
    }

    /** POST api/tickets {"orderId": "..."}: the order, with its movie and cinema as the data holds them. */
    private JsonObject tickets(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/api/tickets")) {
            throw new NotFound("No such endpoint: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        }
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        return ticket(request.get("orderId").getAsString());
    }

    /** The answer about an order: {"order": ...}, with its movie and cinema as the data holds them. */
    private JsonObject ticket(String orderId) {
        JsonObject o = order(orderId);
        JsonObject film = movieAt(o.get("film").getAsString(), o.get("cinema").getAsInt());
        JsonObject cinema = cinema(o.get("cinema").getAsString());
        LocalDateTime start = start(o);

        JsonObject order = new JsonObject();
        order.add("externalOrderId", o.get("orderId"));
        order.addProperty("actualSessionDate", start.format(API_DATE));
        order.addProperty("cultureInfo", "en-US");
        order.add("cinemaName", cinema.get("CinemaName"));
        order.add("screenName", o.get("screen"));
        order.addProperty("startTime", start.format(DISPLAY_TIME));
        order.add("cinemaAddress", cinema.get("Address"));
        JsonObject bookedFilm = new JsonObject();
        bookedFilm.add("title", film.get("Title"));
        bookedFilm.addProperty("imageUrl", posterBase + o.get("film").getAsString() + ".png");
        bookedFilm.add("rating", film.get("Cert"));
        bookedFilm.add("runtime", film.get("RunTime"));
        order.add("bookedFilm", bookedFilm);
        JsonArray tickets = new JsonArray();
        int cents = 0;
        for (JsonElement element : o.getAsJsonArray("tickets")) {
            JsonObject t = element.getAsJsonObject();
            JsonObject ticket = new JsonObject();
            ticket.add("id", t.get("id"));
            ticket.add("displayName", t.get("name"));
            ticket.addProperty("description", t.get("name").getAsString() + " ticket");
            ticket.add("price", t.get("price"));
            ticket.add("quantity", t.get("quantity"));
            ticket.addProperty("areaCategoryCode", "0000000001");
            ticket.addProperty("isReservedSeating", true);
            ticket.addProperty("maxQuantity", 10);
            tickets.add(ticket);
            cents += t.get("price").getAsInt() * t.get("quantity").getAsInt();
        }
        order.add("tickets", tickets);
        JsonArray seats = new JsonArray();
        for (JsonElement element : o.getAsJsonArray("seats")) {
            String name = element.getAsString();
            JsonObject seat = new JsonObject();
            seat.addProperty("seatName", name);
            seat.addProperty("seatId", name);
            seat.addProperty("row", name.charAt(0) - 'A' + 1);
            seat.addProperty("column", Integer.parseInt(name.substring(1)));
            seat.addProperty("priority", 0);
            seat.addProperty("areaId", "1");
            seat.addProperty("AreaCategoryCode", "0000000001");
            seat.addProperty("type", "Normal");
            seat.addProperty("style", "Normal");
            seats.add(seat);
        }
        order.add("selectedSeats", seats);
        double fee = o.get("bookingFee").getAsDouble();
        order.addProperty("ticketCost", cents / 100.0);
        order.addProperty("bookingFee", fee);
        order.addProperty("grandTotal", cents / 100.0 + fee);
        order.add("codeUsedInBarcode", o.get("orderId"));
        order.addProperty("barcodeFormatString", "QR_CODE");
        order.add("customerName", o.get("customer"));
        order.add("clientName", data.get("clientName"));

        JsonObject feed = new JsonObject();
        feed.add("order", order);
        feed.addProperty("Message", "");
        feed.addProperty("PeachCode", 0);
        return feed;
    }

    // ---- the account API: users, their loyalty cards and their orders ----

    /** Thrown for an account request the server refuses: answered with this status. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The logged-in users, by their session cookie. */
    private final Map<String, JsonObject> sessions = new HashMap<>();

    /**
     * users/{create,login,me,update}, cards/{add,remove,check} and orders/add, each followed by the circuit: the user
     * ({"Result": ...}; the card's info for cards/check, the order as api/tickets gives it for orders/add). The users
     * (data "users": email, password, names, the numbers and titles of their cards, the ids of their orders) change in
     * memory; the login opens a session (a cookie) that the other calls are made in, those with a user id only for that
     * user. A card added must be one of data "cards" (number, code, credit in cents, validity in days from today), with
     * its code.
     */
    private synchronized JsonObject account(HttpExchange exchange, String[] path) throws IOException {
        circuit(path[2]);
        String route = path[0] + "/" + path[1];
        JsonObject request = exchange.getRequestMethod().equals("POST")
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        if (route.equals("users/create")) {
            if (userWithEmail(request.get("email").getAsString()) != null) {
                throw new Refused(409, "Email already used: " + request.get("email").getAsString());
            }
            JsonArray users = data.getAsJsonArray("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", users.size() + 1);
            for (String key : new String[]{"siteId", "email", "password", "firstName", "lastName"}) {
                user.add(key, request.get(key));
            }
            user.add("cards", new JsonArray());
            user.add("orders", new JsonArray());
            users.add(user);
            return envelope(served(user));
        } else if (route.equals("users/login")) {
            JsonObject user = userWithEmail(request.get("email").getAsString());
            if (user == null || !user.get("password").equals(request.get("decryptedPassword"))) {
                throw new Refused(401, "Wrong email or password");
            }
            String session = UUID.randomUUID().toString();
            sessions.put(session, user);
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Max-Age=2592000; Path=/");
            return envelope(served(user));
        }
        JsonObject user = sessions.get(cookie(exchange, "session"));
        if (user == null) {
            throw new Refused(401, "Not logged in");
        } else if (path.length > 3 && !path[3].equals(user.get("id").getAsString())) {
            throw new Refused(403, "Not the user " + path[3]);
        }
        switch (route) {
            case "users/me":
                break;
            case "users/update":
                JsonObject other = userWithEmail(request.get("email").getAsString());
                if (other != null && other != user) {
                    throw new Refused(409, "Email already used: " + request.get("email").getAsString());
                }
                for (String key : new String[]{"email", "firstName", "lastName"}) {
                    user.add(key, request.get(key));
                }
                break;
            case "cards/add":
                String number = request.get("cardNumber").getAsString();
                if (!number.matches("[0-9 ]+")) {
                    throw new Refused(400, "Malformed card number " + number);
                } else if (!card(number).get("code").equals(request.get("cardPassword"))) {
                    throw new NotFound("Unknown card " + number + " with this code");
                }
                user.getAsJsonArray("cards").remove(userCard(user, number, false));
                JsonObject card = new JsonObject();
                card.addProperty("number", number);
                card.add("title", request.get("cardName"));
                user.getAsJsonArray("cards").add(card);
                break;
            case "cards/remove":
                user.getAsJsonArray("cards").remove(userCard(user, request.get("number").getAsString(), true));
                break;
            case "cards/check":
                JsonObject known = card(userCard(user, request.get("number").getAsString(), true).get("number").getAsString());
                JsonObject info = new JsonObject();
                info.add("number", known.get("number"));
                info.addProperty("credit", known.get("credit").getAsInt() / 100.0);
                info.addProperty("validityDate", offsetDate(known, "validUntil").atStartOfDay().format(API_DATE));
                return envelope(info);
            case "orders/add":
                JsonObject order = ticket(request.get("orderId").getAsString());
                if (!user.getAsJsonArray("orders").contains(request.get("orderId"))) {
                    user.getAsJsonArray("orders").add(request.get("orderId"));
                }
                return order;
            default:
                throw new NotFound("No such endpoint: " + String.join("/", path));
        }
        return envelope(served(user));
    }

    private static JsonObject envelope(JsonElement result) {
        JsonObject envelope = new JsonObject();
        envelope.add("Result", result);
        envelope.addProperty("Message", "");
        envelope.addProperty("PeachCode", 0);
        return envelope;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";\\s*")) {
                if (cookie.startsWith(name + "=")) {
                    return cookie.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private JsonObject userWithEmail(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The card of data "cards" with this number. */
    private JsonObject card(String number) {
        for (JsonElement card : data.getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("number").getAsString().equals(number)) {
                return card.getAsJsonObject();
            }
        }
        throw new NotFound("Unknown card " + number);
    }

    /** The user's card with this number: null if it has none, unless {@code needed} (then 404). */
    private static JsonObject userCard(JsonObject user, String number, boolean needed) {
        for (JsonElement card : user.getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("number").getAsString().equals(number)) {
                return card.getAsJsonObject();
            }
        }
        if (needed) {
            throw new NotFound("No card " + number + " on this account");
        }
        return null;
    }

    /** The user as the app reads it (its User, Card and Order): no password, its cards and its orders in full. */
    private JsonObject served(JsonObject u) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"id", "siteId", "email", "firstName", "lastName"}) {
            user.add(key, u.get(key));
        }
        JsonArray cards = new JsonArray();
        for (JsonElement element : u.getAsJsonArray("cards")) {
            JsonObject known = card(element.getAsJsonObject().get("number").getAsString());
            JsonObject card = new JsonObject();
            card.add("id", known.get("id"));
            card.add("number", known.get("number"));
            card.add("code", known.get("code"));
            card.add("title", element.getAsJsonObject().get("title"));
            cards.add(card);
        }
        user.add("card", cards);
        JsonArray orders = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("orders")) {
            orders.add(ticket(id.getAsString()).get("order"));
        }
        user.add("orders", orders);
        return user;
    }
}
