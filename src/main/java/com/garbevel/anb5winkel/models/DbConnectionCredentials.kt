package com.garbevel.anb5winkel.models

/**
 * Where the shop's SQL Server is and how to log in to it. The port is kept as text, as typed.
 */
data class DbConnectionCredentials(
    val ipAddress: String,
    val portNumber: String,
    val database: String,
    val username: String,
    val password: String
)
