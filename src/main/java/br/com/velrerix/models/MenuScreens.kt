package br.com.velrerix.models

/** The church's live page: its channels and its live and recent transmissions. */
class LiveHome(val channels: List<LiveChannel> = emptyList(), val transmissions: List<Transmission> = emptyList())

/** A channel where the church transmits. */
class LiveChannel(val id: Long = 0, val name: String? = null, val url: String? = null)

/** A transmission: live now, or recent. */
class Transmission(val id: Long = 0, val title: String? = null, val url: String? = null, val date: String? = null, val live: Boolean = false)

/** A prayer request sent to the church. */
class PrayerRequest(val name: String?, val request: String?)

/** One of the signed-in user's notes. */
class Note(val id: Long = 0, val text: String? = null, val date: String? = null)

/** A cell leader's dashboard: the cell's name and its figures. */
class CellDashboard(val name: String? = null, val items: List<CellDashboardItem> = emptyList())

class CellDashboardItem(val title: String? = null, val value: String? = null)
