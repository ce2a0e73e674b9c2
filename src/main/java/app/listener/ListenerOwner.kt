package app.listener

/** Keeps the three registrations it made, so each can be removed on its own. */
class ListenerOwner {
    @JvmField var firstRegistration: Any? = null
    @JvmField var secondRegistration: Any? = null
    @JvmField var thirdRegistration: Any? = null
}
