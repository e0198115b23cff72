/*
 * Builds and fills Android intents for sharing and contacting. Mail-to intents carry an encoded
 * subject. Order-sharing helpers add a text message and, for mail and message apps, a ticket image
 * cached through ShareImageHelper. Further helpers create plain-text or HTML send intents.
 */
package com.gardenor.ccgsocle.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;

import com.bratadex.model.interfaces.IOrder;
import com.bratadex.model.interfaces.ITheater;
import com.gardenor.ccgsocle.R;
import com.gardenor.local_sdk.utils.ModelDateUtil;

public class ShareUtil {

    public static Intent buildContactUsDrawer(Context context, String email) {
        return getMailToIntent(email, context.getString(R.string.theater_contact_fid_subject));
    }

    public static Intent buildContactUsTheater(Context context, ITheater iTheater) {
        return getMailToIntent(iTheater.getEmail(), context.getString(R.string.theater_contact_subject, iTheater.getName()));
    }

    private static Intent getMailToIntent(String email, String subject) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the subject is URI-encoded, for example "A b" becomes "A%20b"; the email address is
        // inserted as given.
        intent.setData(Uri.parse("mailto:?to=" + email + "&subject=" + Uri.encode(subject)));
        return intent;
    }

    public static void updateOrderIntentForMail(Context context, Intent sharingIntent, IOrder order, Bitmap ticketBitmap) {
        addImageToIntent(context, sharingIntent, order, ticketBitmap);

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_order_mail_object, order.getOrderShowtime().getOrderMovie().getTitle(), order.getOrderShowtime().getTheater().getName()));
        // Takes the seats count, or the number of ticket lines when that count is 0. For example,
        // 0 seats and 3 ticket lines give 3.
        int nbHours = (order.getSeatsCount() != 0) ? order.getSeatsCount() : order.getTicketLines().size();
        String body = context.getString(R.string.share_mail_body,
                order.getOrderShowtime().getOrderMovie().getTitle(),
                order.getStartDateStr(),
                nbHours,
                order.getHourStr());

        // The body is an HTML string resource, converted to Spanned so the mail client can render
        // its formatting.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ResourceUtil.getSpannedFromHtml(body));
    }

    public static void updateOrderIntentForMessageApp(Context context, Intent sharingIntent, IOrder order, Bitmap ticketBitmap) {

        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_order_default_message, order.getOrderShowtime().getOrderMovie().getTitle(),
                ModelDateUtil.INSTANCE.getFormatForOrderShare().format(order.getOrderShowtime().getStartDate())));
        addImageToIntent(context, sharingIntent, order, ticketBitmap);
    }

    public static void updateOrderIntentForOtherApps(Context context, Intent sharingIntent, IOrder order) {
        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_order_default_message, order.getOrderShowtime().getOrderMovie().getTitle(),
                ModelDateUtil.INSTANCE.getFormatForOrderShare().format(order.getOrderShowtime().getStartDate())));
        // No image is attached here, so the type is plain text.
        sharingIntent.setType("text/plain");
    }


    private static void addImageToIntent(Context context, Intent sharingIntent, IOrder order, Bitmap ticketBitmap) {
        addImageToIntent(context, sharingIntent, order.getCCGId(), ticketBitmap);
    }

    /**
     * Caches the bitmap under the given id and sets that URI as EXTRA_STREAM. The same intent is
     * returned so calls can be chained.
     */
    public static Intent addImageToIntent(Context context, Intent sharingIntent, String cgcId, Bitmap ticketBitmap) {
        Uri imageUri = ShareImageHelper.putImageInCache(context, ticketBitmap, cgcId);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharingIntent.setType("image/*");

        return sharingIntent;
    }

    /**
     * This overload sets a subject and a Spanned body. The one below sets only a String body.
     */
    public static Intent getShareHtmlIntent(String subject, Spanned body) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/html");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        return shareIntent;
    }

    public static Intent getShareHtmlIntent(String body) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/html");
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        return shareIntent;
    }

    public static Intent getTextShareIntent(String textToShare) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        return sharingIntent;
    }

    /**
     * Changes the intent in place by adding EXTRA_SUBJECT.
     */
    public static void updateIntentWithSubject(Intent intentShare, String subject) {
        intentShare.putExtra(Intent.EXTRA_SUBJECT, subject);
    }
}
