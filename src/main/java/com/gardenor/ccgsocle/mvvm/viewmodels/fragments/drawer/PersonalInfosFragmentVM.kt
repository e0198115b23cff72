/*
 * Builds one PersonalInfoVM for each field of the given user, pairing the value with a localized
 * label and an icon. A missing value becomes an empty string rather than null.
 */
package com.gardenor.ccgsocle.mvvm.viewmodels.fragments.drawer

import android.content.Context
import com.bratadex.model.interfaces.IUser
import com.gardenor.ccgsocle.R
import com.gardenor.ccgsocle.mvvm.viewmodels.base.BaseViewModel
import com.gardenor.ccgsocle.mvvm.viewmodels.fragments.base.PersonalInfoVM

/**
 * The signed-in user's name, first name and email, each with its label.
 */
class PersonalInfosFragmentVM(private val user: IUser) : BaseViewModel() {

    /**
     * The last name and first name rows share the people icon.
     */
    fun getLastNamePersonalInfoVM(context: Context): PersonalInfoVM =
            PersonalInfoVM(user.lastname ?: "", getString(context, R.string.name), R.drawable.ic_info_people_off, true)

    fun getFirstNamePersonalInfoVM(context: Context): PersonalInfoVM =
            PersonalInfoVM(user.firstname ?: "", getString(context, R.string.firstname), R.drawable.ic_info_people_off, true)

    /**
     * Only the email row uses the mail icon.
     */
    fun getEmailPersonalInfoVM(context: Context): PersonalInfoVM =
            PersonalInfoVM(user.email ?: "", getString(context, R.string.email), R.drawable.ic_info_mail_off, true)
}
