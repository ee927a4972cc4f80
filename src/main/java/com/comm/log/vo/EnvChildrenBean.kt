/*
 * One stored environment entry with a description, key and value, identified by id.
 */
package com.comm.log.vo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class EnvChildrenBean : Serializable {
    var id: String? = null
    var envDesc: String? = null
    var envKey: String? = null
    var envValue: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val bean = other as EnvChildrenBean
        // Equality and hashCode use only id, so two entries with the same id match even when other
        // fields differ, and two null ids are equal.
        return if (id != bean.id) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
