/*
 * Room entity for one date's period entry, with a status code and with flow and pain stored as
 * floats, and Parcelable for passing between components.
 */
package com.lanterel.dymyjjl.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Status has no default, so every row must be built with one.
 */
@Entity(tableName = "record")
@Parcelize
data class PeriodRecord(

    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
    var id: Long = 0, // 主键
    val date: String, //日期
    var status: Int,
    var blood: Float = 0f, //经量
    var pain: Float = 0f //疼痛度

): Parcelable
