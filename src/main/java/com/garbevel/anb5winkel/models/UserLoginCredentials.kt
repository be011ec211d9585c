package com.garbevel.anb5winkel.models

/**
 * The employee that is logged in on this device; employeeNumber -1 means nobody.
 */
data class UserLoginCredentials(
    val employeeNumber: Int,
    val username: String,
    val password: String
)
