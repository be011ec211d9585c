package com.garbevel.anb5winkel.models

/**
 * Connection values used when none are stored, the same empty defaults as DbConnectionSpHelper.
 */
@Suppress("ClassName", "PropertyName")
class dbLogin {
    val SP_IP = ""
    val SP_PORT = ""
    val SP_DB = ""
    val SP_USER = ""
    val SP_PASS = ""
}
