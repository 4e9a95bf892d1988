package events;

/** Posted by the splash when the app starts. */
public class StartupEvent {
}
