package com.garbevel.anb5winkel.agenda.models

/**
 * One Actielog entry of a reference; typeLog 1 is a protocol logbook entry.
 */
data class Logs(
    val personnelName: String,
    val creationDate: String,
    val log: String,
    val typeLog: Int
)
