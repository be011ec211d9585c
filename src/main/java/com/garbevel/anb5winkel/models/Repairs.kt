package com.garbevel.anb5winkel.models

/**
 * One repair in the list. action 1 is an open repair; orderId is the order whose Actielog holds
 * the repair's protocol logbook.
 */
data class Repairs(
    val id: Int,
    val customerName: String,
    val customerId: Int,
    val dateOfIngestion: String,
    val action: Int,
    val orderId: Int
)
