package com.bratadex.model.interfaces;

import java.util.List;

/**
 * A locality that groups several theaters.
 */
public interface IAgglomeration extends ILocality {
    List<? extends ITheater> getTheaters();

    List<String> getCodesToLowerCase();
}
