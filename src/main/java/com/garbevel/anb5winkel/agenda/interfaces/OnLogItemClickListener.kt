package com.garbevel.anb5winkel.agenda.interfaces

/**
 * Receives the clicks on the rows of AgendaLogAdapter.
 */
interface OnLogItemClickListener {
    /** The edit button of a protocol logbook entry was clicked. */
    fun edit()

    /** A log row was clicked. */
    fun showDialog(date: String, personnelName: String, log: String)
}
