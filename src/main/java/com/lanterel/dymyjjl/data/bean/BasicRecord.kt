/*
 * Room entity for one date's basic entry with sex, weight and temperature kept as text, and
 * Parcelable so it can be passed between Android components.
 */
package com.lanterel.dymyjjl.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Rows go in table basic_record; an id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "basic_record")
@Parcelize
data class BasicRecord(

    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val date: String,
    var sex: String = "", //性别
    var weight: String = "", //体重
    var temperature: String = "" //体温

) : Parcelable
