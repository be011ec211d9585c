package com.garbevel.anb5winkel.agenda.models

/**
 * One agenda row: the reference (number and type) it is about, the kind of action, its date as
 * text, the employee it belongs to and the customer of the reference.
 */
data class Agendas(
    val referenceId: Int,
    val referenceType: Int,
    val typeOfAction: String,
    val dateOfAdoption: String,
    val personnelId: Int,
    val personnelName: String,
    val customerId: Int,
    val customerName: String
)
