package com.gardenor.kutil.primitives

import com.gardenor.kutil.collection.SimpleCache

import java.lang.reflect.Field

private val fields = SimpleCache<Pair<Class<*>, String>, Field?>(isSynchronized = true) { (clazz, name) ->
    try {
        clazz.getField(name)
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * @return the public field named name of clazz or of its supertypes, null when there is none.
 * Found fields are kept, so each is looked up by reflection once.
 */
fun getCachedField(clazz: Class<*>, name: String): Field? = fields[clazz to name]
