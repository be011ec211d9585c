/*
 * Holds one row for AgendaItemsAdapter: reference, date, customer, employee and memo.
 */
package com.garbevel.anb5winkel.models

data class AgendaItems(
    val refNummer: Int,
    val refType: Int,
    val datum: String,
    val klantAchternaam: String,
    val personeelsNummer: Int,
    val personeelsNaam: String,
    val memo: String
)
