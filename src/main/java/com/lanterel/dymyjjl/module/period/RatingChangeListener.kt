/*
 * Saves a user's rating change into the selected day's PeriodRecord and then reloads the page
 * state through the view model.
 */
package com.lanterel.dymyjjl.module.period

import android.widget.RatingBar
import com.lanterel.dymyjjl.data.bean.PeriodRecord

/** Stores a rating the user gives into the selected day's record: kind 0 blood, 1 pain. */
class RatingChangeListener(private val fragment: PeriodFragment, private val kind: Int) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Ratings set from code are ignored, so only user changes reach the database.
        if (!fromUser) return
        val viewModel = fragment.viewModel
        val dao = viewModel.periodRecordDao
        val record = dao.findByDate(viewModel.selectedDate)
            ?: PeriodRecord(date = viewModel.selectedDate, status = 0).also { it.id = dao.insertRecord(it) }
        if (kind == 0) record.blood = rating else record.pain = rating
        dao.update(record)
        viewModel.refresh(viewModel.selectedDate)
    }
}
