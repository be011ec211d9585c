/*
 * Maps 1 to "ja" and every other Int to "nee".
 */
package com.garbevel.anb5winkel.utils

fun Int.change(): String {
    return if (this == 1) {
        "ja"
    } else {
        "nee"
    }
}
