package events;

/** Posted by the splash at start-up: the Bible's chapter filter may reset. */
public class ChapterFilterEvent {
}
