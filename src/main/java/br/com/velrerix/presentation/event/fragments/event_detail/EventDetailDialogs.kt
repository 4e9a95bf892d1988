package br.com.velrerix.presentation.event.fragments.event_detail

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The speakers sheet's dialog. */
class EventSpeakerInfoDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)

/** The time schedule sheet's dialog. */
class EventTimeScheduleInfoDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
