package com.garbevel.anb5winkel.agenda.models

/**
 * One agenda row: the reference (number and type) it is about, the kind of action, its date as
 * text, the employee it belongs to and the customer of the reference. The query's LEFT JOINs give
 * a NULL employee or customer name when there is no match; those are kept as empty text.
 */
class Agendas(
    val referenceId: Int,
    val referenceType: Int,
    val typeOfAction: String,
    val dateOfAdoption: String,
    val personnelId: Int,
    personnelName: String?,
    val customerId: Int,
    customerName: String?
) {
    val personnelName = personnelName.orEmpty()
    val customerName = customerName.orEmpty()
}
