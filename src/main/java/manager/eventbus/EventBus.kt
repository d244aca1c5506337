package manager.eventbus

/**
 * Publishes events on the app's event bus (greenrobot), where subscribers of EventModel get them
 * on the publishing thread.
 */
object EventBus {

    fun publish(event: EventModel) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}
