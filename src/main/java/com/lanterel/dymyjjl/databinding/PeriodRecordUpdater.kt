/*
 * Applies the period toggle for the fragment's selected date. It picks one of four branches from
 * the showComeTip and switchStatus LiveData values, where null counts as false. It writes record
 * statuses through updateStatus or startPeriod, then refreshes the view model for that date. Both
 * clearing loops step forward one day at a time and stop at the first day with no record or a
 * status outside 1..3.
 */
package com.lanterel.dymyjjl.databinding

import com.lanterel.dymyjjl.module.period.PeriodFragment

class PeriodRecordUpdater : () -> Unit {
    lateinit var fragment: PeriodFragment
    override fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.showComeTip.value == true) {
            if (viewModel.switchStatus.value == true) {
                // 从所选日期起，将连续状态为1~3的记录清零
                var beginDate = viewModel.selectedDate
                while (true) {
                    val record = viewModel.periodRecordDao.findByDate(beginDate)
                    if (record != null) {
                        if (record.status in 1..3) {
                            viewModel.updateStatus(0, beginDate)

                            beginDate = viewModel.offsetDate(1, beginDate)
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }
            } else {
                // Tip shown, switch off: starting is left entirely to startPeriod.
                viewModel.startPeriod(viewModel.selectedDate)
            }
        } else {
            if (viewModel.switchStatus.value == true) {
                // Tip hidden, switch on: only the selected date is set to 2, and neighbouring days
                // are untouched.
                viewModel.updateStatus(2, viewModel.selectedDate)
            } else {
                // 修改前一天
                val prevDate = viewModel.offsetDate(-1, viewModel.selectedDate)

                val prev = viewModel.periodRecordDao.findByDate(prevDate)
                if (prev == null || prev.status == 0) {
                    // Returns before refresh when the previous day has no record or status 0, so
                    // nothing is written or refreshed.
                    return
                } else if (prev.status == 3) {
                    viewModel.updateStatus(2, prevDate)
                }
                // Example: statuses D-1=3, D=2, D+1=1, D+2=0 become D-1=2, D=3, D+1=0, and the
                // loop stops at D+2 because 0 is outside 1..3.
                viewModel.updateStatus(3, viewModel.selectedDate)
                // 从后一天起，将连续状态为1~3的记录清零
                var beginDate = viewModel.offsetDate(1, viewModel.selectedDate)
                while (true) {
                    val record = viewModel.periodRecordDao.findByDate(beginDate)
                    if (record != null) {
                        if (record.status in 1..3) {
                            viewModel.updateStatus(
                                0,
                                beginDate
                            )
                            beginDate = viewModel.offsetDate(1, beginDate)
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }
            }
        }
        viewModel.refresh(viewModel.selectedDate)

    }
}
