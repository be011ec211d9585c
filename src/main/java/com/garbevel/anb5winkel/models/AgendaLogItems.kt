/*
 * Holds the single action text that AgendaLogItemsAdapter shows and passes on.
 */
package com.garbevel.anb5winkel.models

data class AgendaLogItems(val actie: String)
