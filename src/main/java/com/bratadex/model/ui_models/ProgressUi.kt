package com.bratadex.model.ui_models

/**
 * The state of a screen's request: loading, or done with or without an error message.
 */
interface ProgressUi {
    val inProgress: Boolean
    val isError: Boolean
    val errorMessage: String
}
