/*
 * Drives a period-tracking calendar screen: it binds the fragment and its view model to the
 * layout, registers for bus events, and paints predicted and recorded days onto the calendar.
 * onActivityCreated seeds the view model from stored preferences and wires the calendar and rating
 * listeners. It then finds this class's @Subscribe methods by reflection, caches them in
 * SubscriberLookup.methodCache and subscribes each one to the shared EventBus. onDestroyView
 * removes every subscription this instance holds, so registration and unregistration stay paired
 * across the view lifecycle. When a PeriodSettingsSavedEvent arrives, onEvent reloads the last
 * period and the saved records and hands them to markSchemeDates, which rebuilds the whole scheme
 * map.
 */
package com.lanterel.dymyjjl.module.period

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.crypto.tink.shaded.protobuf.UiUtils
import com.lanterel.dymyjjl.data.bean.PeriodRecord
import com.lanterel.dymyjjl.databinding.FragmentPeriodBinding
import event.PeriodSettingsSavedEvent
import eventbus.CalendarSelectListener
import eventbus.EventBus
import eventbus.SearchState
import eventbus.SubscriberLookup
import eventbus.SubscriberMethod
import eventbus.Subscription
import toast.ToastHelper
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.logging.Level
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.android.AndroidComponentsImpl

class PeriodFragment : Hilt_PeriodFragment<FragmentPeriodBinding>() {
    val viewModel: PeriodViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiUtils.translucentStatusBar(requireActivity())
        UiUtils.setStatusBarLightMode(requireActivity())
        // The view model keeps a back-reference to this fragment. binding.page and
        // binding.viewModel expose both to the layout's data-binding expressions, and
        // lifecycleOwner lets bound observable data refresh the views.
        viewModel.fragment = this
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 首次进入：用已保存的最后经期初始化 ViewModel
        if (com.bumptech.glide.AppUtils.preferences(requireContext()).getBoolean("FIRST_SETTING", true)) {
            // This block runs only while FIRST_SETTING is absent or true, and it writes false at
            // once, so it never runs again. LAST_PERIOD falls back to an empty string when it was
            // never saved.
            val defaultLastPeriod = com.bumptech.glide.AppUtils.preferences(requireContext()).getString("LAST_PERIOD", "") ?: ""
            val editor = com.bumptech.glide.AppUtils.preferences(requireContext()).edit()
            editor.putBoolean("FIRST_SETTING", false)
            // apply writes asynchronously, but the in-memory preference already reads false, so a
            // quick re-entry does not repeat the seeding.
            editor.apply()
            viewModel.setLastPeriod(defaultLastPeriod)
        }


        binding.calendarView.setOnMonthChangeListener(CalendarChangeListener(this))
        binding.calendarView.setOnYearChangeListener(CalendarChangeListener(this))
        binding.calendarView.setOnCalendarSelectListener(CalendarSelectListener(15, this))
        // Builds an unpadded year-month-day string from the calendar's current date, the same
        // shape that the yyyy-M-d pattern in markSchemeDates parses; month 3 and day 5 give the
        // parts "-3-5".
        viewModel.selectedDate =
            binding.calendarView.curYear.toString() + "-" + binding.calendarView.curMonth + "-" + binding.calendarView.getCurDay()
        viewModel.loadSelectedDate(viewModel.selectedDate)

        // 注册 EventBus 订阅
        val bus = EventBus.getInstance()
        // On Android the bus needs its Android components class on the classpath; if that class is
        // missing, a RuntimeException is thrown before any reflection starts.
        if (ToastHelper.isAndroidSdkAvailable()) {
            try {
                Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl")
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.")
            }
        }
        val methodCache = SubscriberLookup.methodCache
        // Reflection runs only when the cache has no entry for this class; later views reuse the
        // stored list and go straight to subscribing.
        var subscriberMethods = methodCache[PeriodFragment::class.java]
        if (subscriberMethods == null) {
            val statePool = SubscriberLookup.statePool
            var pooledState: SearchState? = null
            // Borrows a search state from the four-slot pool under its lock and clears the slot,
            // so no other thread takes the same object; if every slot is empty, a fresh
            // SearchState is made.
            synchronized(statePool) {
                for (i in 0 until 4) {
                    val candidate = statePool[i]
                    if (candidate != null) {
                        statePool[i] = null
                        pooledState = candidate
                        break
                    }
                }
            }
            val findState = pooledState ?: SearchState()
            findState.clazz = PeriodFragment::class.java
            findState.skipSuperClasses = false
            // Walks from PeriodFragment up its superclass chain; the loop ends when
            // findState.clazz is set to null.
            while (true) {
                val searchedClass = findState.clazz ?: break
                val methods = try {
                    searchedClass.declaredMethods
                } catch (e: Throwable) {
                    val publicMethods = try {
                        searchedClass.methods
                    } catch (error: LinkageError) {
                        throw EventBusException(
                            "Could not inspect methods of " + searchedClass.name +
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.",
                            error
                        )
                    }
                    findState.skipSuperClasses = true
                    publicMethods
                }
                for (method in methods) {
                    val modifiers = method.modifiers
                    // public，且非 static/abstract/bridge/synthetic
                    if ((modifiers and 1) != 0 && (modifiers and 0x1448) == 0) {
                        val parameterTypes = method.parameterTypes
                        // Only annotated methods with a single parameter qualify; that parameter's
                        // type is the event type they receive.
                        if (parameterTypes.size == 1) {
                            val annotation = method.getAnnotation(Subscribe::class.java)
                            if (annotation != null) {
                                val eventType = parameterTypes[0]
                                val anyMethodByEventType = findState.anyMethodByEventType
                                // The first method seen for an event type is stored directly and
                                // accepted. For a second one, checkAdd decides for both the
                                // earlier and the new method, and the map entry is replaced with
                                // the search state so that later methods for that type go straight
                                // to checkAdd.
                                val existing = anyMethodByEventType.put(eventType, method)
                                val added = if (existing == null) {
                                    true
                                } else {
                                    if (existing is Method) {
                                        if (!findState.checkAdd(existing, eventType)) {
                                            throw IllegalStateException()
                                        }
                                        anyMethodByEventType.put(eventType, findState)
                                    }
                                    findState.checkAdd(method, eventType)
                                }
                                if (added) {
                                    findState.methods.add(
                                        SubscriberMethod(
                                            method,
                                            eventType,
                                            annotation.threadMode,
                                            annotation.priority,
                                            annotation.sticky
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                if (findState.skipSuperClasses) {
                    findState.clazz = null
                    continue
                }
                val superclass = searchedClass.superclass
                findState.clazz = superclass
                val name = superclass.name
                // Stops the walk at superclasses whose names start with java., javax., android. or
                // androidx., so those classes are not scanned for subscribers.
                if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") ||
                    name.startsWith("androidx.")
                ) {
                    findState.clazz = null
                }
            }
            // Copies the found methods before the state is cleared, because the state object goes
            // back into the pool to be reused.
            val found = ArrayList(findState.methods)
            subscriberMethods = found
            findState.methods.clear()
            findState.anyMethodByEventType.clear()
            findState.classByMethodKey.clear()
            findState.keyBuilder.setLength(0)
            findState.clazz = null
            findState.skipSuperClasses = false
            // Returns the cleared state to the first empty pool slot; if all four slots are full,
            // the state is dropped.
            synchronized(statePool) {
                for (i in 0 until 4) {
                    if (statePool[i] == null) {
                        statePool[i] = findState
                        break
                    }
                }
            }
            // A class with no qualifying methods fails registration with an EventBusException.
            // This check comes after the state is returned, so the failure does not drain the
            // pool.
            if (found.isEmpty()) {
                throw EventBusException(
                    "Subscriber " + PeriodFragment::class.java +
                        " and its super classes have no public methods with the @Subscribe annotation"
                )
            }
            methodCache[PeriodFragment::class.java] = found
        }
        val methodsToRegister: List<SubscriberMethod> = subscriberMethods
        // Subscribing under the bus lock keeps the bus's maps consistent with onDestroyView, which
        // removes entries under the same lock.
        synchronized(bus) {
            for (subscriberMethod in methodsToRegister) {
                bus.subscribe(this, subscriberMethod)
            }
        }

        // The second argument tells the shared listener class which bar changed: 0 for blood and 1
        // for pain.
        binding.rbBlood.setOnRatingBarChangeListener(RatingChangeListener(this, 0))
        binding.rbPain.setOnRatingBarChangeListener(RatingChangeListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 注销 EventBus 订阅
        val bus = EventBus.getInstance()
        synchronized(bus) {
            // typesBySubscriber holds the event types this instance subscribed to; it is null when
            // registration never happened or was already undone.
            val subscribedTypes = bus.typesBySubscriber[this] as List<Class<*>>?
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes) {
                    val subscriptions = bus.subscriptionsByEventType[eventType] as MutableList<Subscription>?
                    if (subscriptions != null) {
                        var size = subscriptions.size
                        var i = 0
                        while (i < size) {
                            val subscription = subscriptions[i]
                            // Identity comparison matches only this fragment instance, not another
                            // instance of the same class.
                            if (subscription.subscriber === this) {
                                subscription.active = false
                                subscriptions.removeAt(i)
                                // After removeAt, the next element shifts into index i, so i and
                                // size are stepped back to check it rather than skip it; removing
                                // index 1 of 3 leaves size 2, and index 1 is checked again.
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                // Dropping the type list means a second unregister reaches the warning branch
                // instead of repeating the work.
                bus.typesBySubscriber.remove(this)
            } else {
                bus.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + PeriodFragment::class.java
                )
            }
        }
    }

    /**
     * ThreadMode.MAIN makes the bus deliver this event on the Android main thread, so the view
     * model and the calendar view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PeriodSettingsSavedEvent) {
        // 重新从 SharedPreferences 读取最新的 LAST_PERIOD，重新标注日历
        val updatedLastPeriod = com.bumptech.glide.AppUtils.preferences(requireContext()).getString("LAST_PERIOD", "") ?: ""
        viewModel.setLastPeriod(updatedLastPeriod)
        val history = viewModel.periodRecordDao.getAll()
        markSchemeDates(history)
    }

    // ============================================================
    // 日历标注：预测日期与已记录日期
    // ============================================================
    fun markSchemeDates(list: ArrayList<PeriodRecord>) {
        // Returns early, leaving the calendar's current schemes untouched, when the fragment has
        // no context or no last period is stored.
        val lastPeriodStr = context?.let { com.bumptech.glide.AppUtils.preferences(it) }?.getString("LAST_PERIOD", "") ?: ""

        if (lastPeriodStr.isEmpty()) return

        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        // parse throws ParseException on text that does not match yyyy-M-d; the parsed date
        // anchors every prediction.
        val lastPeriodDate = dateFormat.parse(lastPeriodStr)
        cal.time = lastPeriodDate!!


        // The interval and period length default to 28 and 7 days when they are unset or when the
        // context is gone.
        val periodInterval = context?.let { com.bumptech.glide.AppUtils.preferences(it) }?.getInt("PERIOD_INTERVAL", 28) ?: 28
        val periodDays = context?.let { com.bumptech.glide.AppUtils.preferences(it) }?.getInt("PERIOD_DAYS", 7) ?: 7

        val schemeMap = mutableMapOf<String, com.haibin.calendarview.Calendar>()
        val baseDate = cal.clone() as Calendar
        // Anchoring six intervals back lets the 13 cycles below run from about six cycles before
        // the last period to six after it; with a 28-day interval, baseDate is the last period
        // minus 168 days.
        baseDate.add(Calendar.DAY_OF_YEAR, -periodInterval * 6)


        var predictBase = baseDate.clone() as Calendar
        // Each cycle first advances predictBase by one interval, takes the ovulation day 14 days
        // before that predicted start, and marks 10 days starting five days before ovulation. With
        // interval 28, cycle 0 predicts a start at minus 140 days, so its window covers minus 159
        // to minus 150; cycle 12 covers plus 177 to plus 186.
        for (cycle in 0..12) {
            predictBase = predictBase.clone() as Calendar
            predictBase.add(Calendar.DAY_OF_YEAR, periodInterval)
            val ovulationDay = predictBase.clone() as Calendar
            ovulationDay.add(Calendar.DAY_OF_YEAR, -14)

            val fertileWindowStart = ovulationDay.clone() as Calendar
            fertileWindowStart.add(Calendar.DAY_OF_YEAR, -5)
            for (offset in 0..9) {
                val d = fertileWindowStart.clone() as Calendar
                d.add(Calendar.DAY_OF_YEAR, offset)
                val calendar = com.bumptech.glide.AppUtils.schemeCalendar(d, "排")
                // A null result from schemeCalendar skips that day; keys come from the calendar's
                // toString, so the map holds one entry per key.
                if (calendar != null) schemeMap[calendar.toString()] = calendar
            }
        }


        var periodBase = baseDate.clone() as Calendar
        // Period days start at baseDate itself and move one interval per cycle, so cycle 6 lands
        // exactly on the last period (minus 168 plus 6 times 28). This pass runs after the window
        // pass, so a day present in both keeps the period label. With a 21-day interval and 7
        // period days, the window covers cycle days 2 to 11, so days 2 to 6 show as period.
        for (cycle in 0..12) {
            for (i in 0 until periodDays) {
                val d = periodBase.clone() as Calendar
                d.add(Calendar.DAY_OF_YEAR, i)
                val calendar = com.bumptech.glide.AppUtils.schemeCalendar(d, "经")
                if (calendar != null) schemeMap[calendar.toString()] = calendar
            }
            periodBase.add(Calendar.DAY_OF_YEAR, periodInterval)
        }


        // 补充：在已标注的日期范围内，尚未标注的日期标为安全日
        if (schemeMap.isNotEmpty()) {
            // The safe-day pass covers the span from the earliest to the latest marked day and
            // fills only the days not yet in the map; the firstTs check skips it when the earliest
            // time is not positive.
            val allTs = schemeMap.values.map { it.timeInMillis }
            val firstTs = allTs.minOrNull() ?: 0L
            val lastTs = allTs.maxOrNull() ?: 0L
            if (firstTs > 0L) {
                val fwdStart = Calendar.getInstance().apply { timeInMillis = firstTs }
                val fwdEnd   = Calendar.getInstance().apply { timeInMillis = lastTs }
                var fwdCursor = fwdStart.clone() as Calendar
                // Steps one day at a time and stops after the day whose time equals fwdEnd
                // exactly. The key is rebuilt from the year, the month shifted from Calendar's
                // zero-based value, and the day, so it can be compared with keys already in the
                // map.
                while (fwdCursor.before(fwdEnd) || fwdCursor.time == fwdEnd.time) {
                    val y  = fwdCursor.get(Calendar.YEAR)
                    val mo = fwdCursor.get(Calendar.MONTH) + 1
                    val d  = fwdCursor.get(Calendar.DAY_OF_MONTH)
                    val key = com.haibin.calendarview.Calendar().also { it.year = y; it.month = mo; it.day = d }.toString()
                    if (!schemeMap.containsKey(key)) {
                        val calendar = com.bumptech.glide.AppUtils.schemeCalendar(fwdCursor, "安")
                        if (calendar != null) schemeMap[calendar.toString()] = calendar
                    }
                    fwdCursor.add(Calendar.DAY_OF_YEAR, 1) // 按日递增
                }
            }
        }

        // ── 预测标注作为底层 ──────────────────────────
        val finalSchemeMap = schemeMap.toMutableMap()

        // ── 用户实际记录覆盖预测 ───────────────────
        for (record in list) {
            // Records whose date does not split into exactly three parts are ignored; a
            // non-numeric part makes toInt throw NumberFormatException.
            val parts = record.date.split("-")
            if (parts.size == 3) {
                val calendarItem = com.haibin.calendarview.Calendar().apply {
                    year = parts[0].toInt()
                    month = parts[1].toInt()
                    day = parts[2].toInt()
                }

                val status = record.status
                // Statuses 1, 2 and 3 map to start, middle and end schemes with the record's flags
                // appended; a start record with blood and pain gives "RECORD_START:开始|BP".
                if (status == 1) {
                    calendarItem.scheme = "RECORD_START:开始${buildRecordFlags(record)}"
                } else if (status == 2) {
                    calendarItem.scheme = "RECORD_MID${buildRecordFlags(record)}"
                } else if (status == 3) {
                    calendarItem.scheme = "RECORD_END:结束${buildRecordFlags(record)}"
                }
                // Only records given a scheme by one of the three statuses are placed over the
                // predictions.
                if (calendarItem.scheme.isNotEmpty()) {
                    finalSchemeMap[calendarItem.toString()] = calendarItem

                }
            }
        }

        // The calendar receives the whole map in one call.
        binding.calendarView.setSchemeDate(finalSchemeMap)
    }



    companion object {

        // B=血量(blood>0)  P=痛感(pain>0)
        fun buildRecordFlags(record: PeriodRecord): String {
            // Flags follow a bar: blood 2 and pain 0 give "|B", both positive give "|BP", and
            // neither gives an empty string, so no bar appears.
            val b = record.blood > 0f
            val p = record.pain > 0f
            if (!b && !p) return ""
            return "|" + (if (b) "B" else "") + (if (p) "P" else "")
        }
    }
}
