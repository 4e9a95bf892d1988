package events;

/** Posted by the splash at start-up under this name: the Bible's chapter filter may reset. */
public class ChapterFilterFragment {
}
