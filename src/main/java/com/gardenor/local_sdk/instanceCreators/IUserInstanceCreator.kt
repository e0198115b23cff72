/*
 * Gives Gson a concrete User to build whenever it must create a value declared as the IUser
 * interface.
 */
package com.gardenor.local_sdk.instanceCreators

import com.bratadex.model.interfaces.IUser
import com.google.gson.InstanceCreator
import com.gardenor.local_sdk.model.`object`.User

import java.lang.reflect.Type

class IUserInstanceCreator : InstanceCreator<IUser> {
    override fun createInstance(type: Type?): IUser {
        return User()
    }
}
