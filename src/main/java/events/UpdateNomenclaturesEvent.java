package events;

/** Posted by the splash at start-up: the church's nomenclatures should be brought up to date. */
public class UpdateNomenclaturesEvent {
}
