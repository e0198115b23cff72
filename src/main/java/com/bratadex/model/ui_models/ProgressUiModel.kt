/*
 * Loading, error and message state; @JvmOverloads lets Java callers leave out the defaulted
 * fields.
 */
package com.bratadex.model.ui_models

data class ProgressUiModel @JvmOverloads constructor(
    override var inProgress: Boolean,
    override val isError: Boolean = false,
    override val errorMessage: String = ""
) : ProgressUi
