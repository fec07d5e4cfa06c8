/*
 * Plain value holder pairing a name, an integer image and a folder string.
 */
package com.lanterel.dymyjjl.data.bean

data class Tips(
    val name: String,
    val img: Int,
    val folder: String
)
