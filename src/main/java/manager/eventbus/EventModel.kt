package manager.eventbus

/**
 * An event on the app's bus: its type (e.g. EventModel.DEEP_LINK_RESPONSE) and its payload.
 */
data class EventModel(val type: Int, val data: Any?)
