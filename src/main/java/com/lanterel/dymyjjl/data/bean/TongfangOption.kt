/*
 * Plain value holder pairing an integer icon with a name.
 */
package com.lanterel.dymyjjl.data.bean

data class TongfangOption(
    val icon: Int,
    val name: String
)
