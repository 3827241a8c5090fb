/*
 * Message types posted on the shared bus. Classes with fields carry a date or a step, and the
 * empty classes act as signals through their type alone.
 */
package com.teltabex.eventbus;

import org.joda.time.DateTime;

public class Event {

    public static class OnWeekDateClickEvent {
        private DateTime dateTime;

        public OnWeekDateClickEvent(DateTime dateTime) {
            this.dateTime = dateTime;
        }

        public DateTime getDateTime() {
            return dateTime;
        }
    }

    public static class InvalidateEvent {

    }

    public static class UpdateSelectedDateEvent {
        /**
         * Day offset added to the selected date. WeekFragment acts only on 1 and -1.
         */
        private int direction;

        public UpdateSelectedDateEvent(int direction) {
            this.direction = direction;
        }

        public int getDirection() {
            return direction;
        }
    }

    public static class JumpDateEvent {
        private DateTime selectedDate;

        public JumpDateEvent(DateTime selectedDate) {
            this.selectedDate = selectedDate;
        }

        public DateTime getSelectedDate() {
            return selectedDate;
        }
    }

    /**
     * Posting this makes WeekFragment reload its week's records from the server.
     */
    public static class UpdateWeekCalendar {

    }
}
