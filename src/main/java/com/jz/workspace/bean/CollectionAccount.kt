/*
 * Immutable data class of seven non-null strings, with generated equality and copy.
 */
package com.jz.workspace.bean

data class CollectionAccount (
    val id: String,
    val name: String,
    val card_number: String,
    val card_back_img: String,
    val card_front_img: String,
    val bank_account: String,
    val mobile: String,
)
