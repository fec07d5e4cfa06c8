/*
 * Draws each day cell of a month grid for the calendar library's MonthView, coloring it from the
 * day's scheme string. The constructor decodes and scales the icons and sets up all the paints
 * once. h then reads the scheme and picks one of two paths. The "RECORD_*" modes draw a filled
 * rounded cell with optional icons and a hint line. Every other case colors only the day text.
 * Both paths add the selection outline last, so it sits on top of any fill. f and g have empty
 * bodies and draw nothing.
 */
package com.lanterel.dymyjjl.module.period

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.toColorInt
import com.haibin.calendarview.MonthView
import com.lanterel.dymyjjl.R
import adapters.DensityUtil
import java.util.Calendar

class MyMonthView(context: Context) : MonthView(context) {

    private val pinkBgPaint =  Paint()
    private val periodTextPaint =  Paint()
    private val arrangeTextPaint = Paint()
    private val safeTextPaint = Paint()
    private val defaultTextPaint = Paint()
    private val textPaint = Paint()
    private val mSelectedBgPaint = Paint()
    private val mSelectedTextBgPaint = Paint()

    /**
     * Midnight of the current day, captured once when the view is constructed; RECORD_MID compares
     * dates against it to choose the light or the solid style.
     */
    private val startOfToday = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Icon edge in pixels, 10dp truncated to an int; at density 2.75 that is 27.5, so 27px.
     */
    private val iconSize = (10 * context.resources.displayMetrics.density).toInt()
    private var bloodBitmap: Bitmap? = null
    private var bloodRedBitmap: Bitmap? = null
    private var painBitmap: Bitmap? = null
    private var painRedBitmap: Bitmap? = null

    private val lightBgPaint = Paint()
    private val midTextPaint = Paint()
    private val hintTextPaint = Paint()

    /**
     * Android strokes straddle the path, so half of this 2dp outline falls outside the cell
     * rectangle.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = DensityUtil.dp(2f)
        color = "#FB2722".toColorInt() // 选中描边颜色
    }

    init {
        // 初始化粉色背景画笔
        mSelectedBgPaint.isAntiAlias = true
        mSelectedBgPaint.style = Paint.Style.FILL
        mSelectedBgPaint.color = "#FFFF3E7B".toColorInt()

        // 初始化选中文字画笔（白色）
        mSelectedTextBgPaint.isAntiAlias = true
        mSelectedTextBgPaint.textAlign = Paint.Align.CENTER
        mSelectedTextBgPaint.color = Color.WHITE
        mSelectedTextBgPaint.isFakeBoldText = true
        mSelectedTextBgPaint.textSize = DensityUtil.dp(15f)

        // These four bitmaps are decoded only here; drawIcons later needs both the normal and the
        // red variant of a pair before it draws either.
        val blood = BitmapFactory.decodeResource(context.resources, R.drawable.ic_blood)
        val bloodRed = BitmapFactory.decodeResource(context.resources, R.drawable.ic_blood_red)
        val pain = BitmapFactory.decodeResource(context.resources, R.drawable.ic_pain)
        val painRed = BitmapFactory.decodeResource(context.resources, R.drawable.ic_pain_red)

        // 红色图标只在对应的普通图标解码成功时一起缩放
        if (blood != null) {
            bloodBitmap = Bitmap.createScaledBitmap(blood, iconSize, iconSize, true)
            bloodRedBitmap = Bitmap.createScaledBitmap(bloodRed, iconSize, iconSize, true)
        }

        if (pain != null) {
            painBitmap = Bitmap.createScaledBitmap(pain, iconSize, iconSize, true)
            painRedBitmap = Bitmap.createScaledBitmap(painRed, iconSize, iconSize, true)
        }

        // --- 样式 1: RECORD_MID ---
        // 背景：1AFF3E7B, 文字：FFFF3E7B
        lightBgPaint.isAntiAlias = true
        lightBgPaint.style = Paint.Style.FILL
        lightBgPaint.color = "#1AFF3E7B".toColorInt()

        midTextPaint.isAntiAlias = true
        midTextPaint.textAlign = Paint.Align.CENTER
        midTextPaint.color = "#FFFF3E7B".toColorInt()
        midTextPaint.isFakeBoldText = true
        midTextPaint.textSize = DensityUtil.dp(15f)

        // --- 样式 2: RECORD_START / RECORD_END (共用 Paint) ---
        // 背景：FFFF3E7B (mSelectedBgPaint), 文字：白色 (mSelectedTextBgPaint)
        hintTextPaint.isAntiAlias = true
        hintTextPaint.textAlign = Paint.Align.CENTER
        hintTextPaint.color = Color.WHITE
        hintTextPaint.textSize = DensityUtil.dp(11f)

        // --- 样式 3: 经期 ---
        pinkBgPaint.isAntiAlias = true
        pinkBgPaint.style = Paint.Style.FILL
        pinkBgPaint.color = "#FFFF3E7B".toColorInt()

        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.WHITE
        textPaint.isFakeBoldText = true
        textPaint.textSize = DensityUtil.dp(15f)

        periodTextPaint.isAntiAlias = true
        periodTextPaint.textAlign = Paint.Align.CENTER
        periodTextPaint.color = "#FFF8BCC9".toColorInt()
        periodTextPaint.isFakeBoldText = true
        periodTextPaint.textSize = DensityUtil.dp(15f)

        // --- 样式 4: 排期 ---
        // 背景：透明, 文字：FDC24B (橙色)
        arrangeTextPaint.isAntiAlias = true
        arrangeTextPaint.textAlign = Paint.Align.CENTER
        arrangeTextPaint.color = "#FFFDC24B".toColorInt()
        arrangeTextPaint.isFakeBoldText = true
        arrangeTextPaint.textSize = DensityUtil.dp(15f)

        // --- 样式 5: 安全期 ---
        // 背景：透明, 文字：5DE75C (绿色)
        safeTextPaint.isAntiAlias = true
        safeTextPaint.textAlign = Paint.Align.CENTER
        safeTextPaint.color = "#FF5DE75C".toColorInt()
        safeTextPaint.isFakeBoldText = true
        safeTextPaint.textSize = DensityUtil.dp(15f)

        // --- 样式 6: 默认文字 (普通日期、无计划) ---
        // 文字：5D4037 (深褐色)
        defaultTextPaint.isAntiAlias = true
        defaultTextPaint.textAlign = Paint.Align.CENTER
        defaultTextPaint.color = "#5D4037".toColorInt()
        defaultTextPaint.textSize = DensityUtil.dp(15f)

        // --- 样式 7: 非本月日期 ---
        // 文字：9E9E9E (灰色)
        mOtherMonthTextPaint.isAntiAlias = true
        mOtherMonthTextPaint.textAlign = Paint.Align.CENTER
        mOtherMonthTextPaint.color = "#9E9E9E".toColorInt()
        mOtherMonthTextPaint.textSize = DensityUtil.dp(15f)

    }

    /**
     * Corner radius shared by every fill and the outline: 4dp, which is 12px at density 3.
     */
    private val roundRadius = 4 * context.resources.displayMetrics.density

    /**
     * Draws one day cell whose top-left corner is at x, y. Text is centered horizontally and
     * placed at the library's mTextBaseLine offset from the top of the cell.
     */
    override fun h(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2f
        val top = y.toFloat()
        val rect = RectF(
            x.toFloat(),
            y.toFloat(),
            (x + mItemWidth).toFloat(),
            (y + mItemHeight).toFloat()
        )

        // The current day shows the character 今 instead of its day number, on every path below.
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()

        if (hasScheme) {
            // The scheme is parsed as "MODE:tips|icons". For example, "RECORD_START:abc|BP" yields
            // mode RECORD_START, tips "abc" and icon flags "BP", which means both icons.
            val allScheme = calendar.scheme
            val schemes = allScheme.split("|")
            val mScheme = schemes[0]
            val schemeNum = mScheme.split(":")
            val mode = schemeNum[0]
            val mTips = schemeNum.lastOrNull()
            val mIcon = schemes.lastOrNull() ?: "" //B P BP

            val handled = when (mode) {
                "RECORD_MID" -> {
                    // This date keeps the current time of day, so today itself compares as after
                    // startOfToday. The !isCurrentDay test is what keeps today on the solid style.
                    // Future days get the light background, pink text and red icons; today and
                    // past days get the solid pink style.
                    val date = Calendar.getInstance().apply {
                        set(Calendar.YEAR, calendar.year)
                        set(Calendar.MONTH, calendar.month - 1)
                        set(Calendar.DAY_OF_MONTH, calendar.day)
                    }
                    // 排期：背景 #1AFF3E7B，字体 #FFFF3E7B
                    if (date.after(startOfToday) && !calendar.isCurrentDay) {
                        canvas.drawRoundRect(rect, roundRadius, roundRadius, lightBgPaint)
                        canvas.drawText(text, cx, top + mTextBaseLine, midTextPaint)
                        drawIcons(canvas, cx, y, mIcon, true)
                    } else {
                        canvas.drawRoundRect(rect, roundRadius, roundRadius, mSelectedBgPaint)
                        canvas.drawText(text, cx, top + mTextBaseLine, mSelectedTextBgPaint)
                        drawIcons(canvas, cx, y, mIcon, false)
                    }
                    true
                }

                "RECORD_START", "RECORD_END" -> {
                    // 预测期：背景 #FFFF3E7B，字体 白色，下方有文字
                    canvas.drawRoundRect(rect, roundRadius, roundRadius, mSelectedBgPaint)
                    canvas.drawText(text, cx, top + mTextBaseLine, mSelectedTextBgPaint)
                    // The hint line has its baseline at 85% of the cell height, for example 85px
                    // below the top in a 100px cell.
                    mTips?.let { canvas.drawText(it, cx, top + mItemHeight * 0.85f, hintTextPaint) }
                    drawIcons(canvas, cx, y, mIcon, false)
                    true
                }

                else -> false // 其余情况走下面的逻辑
            }

            // A handled RECORD_* cell returns early, after adding only the outline. Returning
            // skips the text-only branch below, which would otherwise draw the day number a second
            // time.
            if (handled) {
                if (isSelected) {
                    canvas.drawRoundRect(rect, roundRadius, roundRadius, strokePaint)
                }
                return
            }
        }

        // 2. 文字渲染逻辑（按需求配色）
        if (calendar.isCurrentDay) {
            canvas.drawRoundRect(rect, roundRadius, roundRadius, mSelectedBgPaint)
            canvas.drawText(text, cx, top + mTextBaseLine, mSelectedTextBgPaint)
        } else {
            // 根据 scheme 改变文字颜色
            val textPaint = if (hasScheme) {
                // Here the whole scheme string must match one of these exact values. Any other
                // scheme, including one on a day outside the shown month, falls back to the
                // default brown text.
                when (calendar.scheme) {
                    "经" -> periodTextPaint
                    "排" -> arrangeTextPaint
                    "安" -> safeTextPaint
                    else -> defaultTextPaint
                }
            } else {
                // Without a scheme, only the month the day belongs to decides its color.
                if (calendar.isCurrentMonth) defaultTextPaint else mOtherMonthTextPaint
            }
            canvas.drawText(text, cx, top + mTextBaseLine, textPaint)
        }

        // 3. 最后绘制选中描边（无论经期还是普通日期，只要当天选中就显示）
        if (isSelected) {
            // Drawn after the text so the outline is not covered.
            canvas.drawRoundRect(rect, roundRadius, roundRadius, strokePaint)
        }
    }

    /**
     * Empty override; this view draws nothing here.
     */
    override fun f(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int
    ) {

    }

    /**
     * Empty override; this view draws nothing here.
     */
    override fun g(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int
    ) {

    }

    /**
     * Draws up to two icons near the top of the cell. mScheme here holds the icon flags: "B"
     * selects the blood icon and "P" the pain icon. isLight picks the red variants, which are used
     * on the light RECORD_MID background.
     */
    private fun drawIcons(canvas: Canvas, cx: Float, y: Int, mScheme: String, isLight: Boolean) {
        // A flag only counts when both bitmaps of its pair exist, so a failed decode hides that
        // icon instead of drawing a null bitmap.
        val hasBlood = mScheme.contains("B") && bloodBitmap != null && bloodRedBitmap != null
        val hasPain = mScheme.contains("P") && painBitmap != null && painRedBitmap != null

        // Icons sit 10% of the cell height below its top edge.
        val iconY = y + mItemHeight * 0.1f
        val iconWidth = iconSize.toFloat()
        val gap = iconWidth / 4  // 状态图标间距，可单独调整

        // Two icons are placed symmetrically around cx. With iconSize 30, gap is 7.5, so blood
        // spans cx-37.5 to cx-7.5 and pain spans cx+7.5 to cx+37.5, leaving 15px between them.
        if (hasBlood && hasPain) {
            canvas.drawBitmap(
                if (isLight) {
                    bloodRedBitmap!!
                } else {
                    bloodBitmap!!
                },
                cx - iconWidth - gap,
                iconY,
                iconPaint
            )
            canvas.drawBitmap(
                if (isLight) {
                    painRedBitmap!!
                } else {
                    painBitmap!!
                },
                cx + gap,
                iconY,
                iconPaint
            )
        } else if (hasBlood) {
            // A single icon is centered with integer division. With iconSize 27, 27/2 is 13, so
            // the icon starts at cx-13, half a pixel right of true center.
            canvas.drawBitmap(
                if (isLight) {
                    bloodRedBitmap!!
                } else {
                    bloodBitmap!!
                },
                cx - iconSize / 2,
                iconY,
                iconPaint
            )
        } else if (hasPain) {
            canvas.drawBitmap(
                if (isLight) {
                    painRedBitmap!!
                } else {
                    painBitmap!!
                },
                cx - iconSize / 2,
                iconY,
                iconPaint
            )
        }
    }
}
