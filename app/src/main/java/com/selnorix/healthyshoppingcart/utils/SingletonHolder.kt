/*
 * Creates one instance per holder, lazily, from the argument of the first getInstance call; once
 * the instance exists, later arguments are ignored.
 */
package com.selnorix.healthyshoppingcart.utils

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    // Double-checked locking: the creator runs once and is released afterwards
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) return i

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Releasing the creator lets anything it captured be garbage collected.
                creator = null
                created
            }
        }
    }

}
