// Stand-in for the B4A Dialogs library (InputDialog and its Date, Time and Number dialogs):
// modal Android dialogs whose Show returns the DialogResponse of the button pressed.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Bitmap;
import android.text.InputType;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private String input = "", hint = "";
    private int hintColor;
    private boolean password;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintColor(int color) {
        hintColor = color;
    }

    public void setPasswordMode(boolean password) {
        this.password = password;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText e = new EditText(ba.activityBA().context);
        e.setText(input);
        e.setHint(hint);
        e.setHintTextColor(hintColor);
        if (password)
            e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        int r = Msgbox.show(ba, message, title, positive, cancel, negative, icon, e);
        input = e.getText().toString();
        return r;
    }

    public static class DateDialog {
        private int year = 2000, month = 1, day = 1;
        private boolean showCalendar;

        public void setShowCalendar(boolean show) {
            showCalendar = show;
        }

        public void SetDate(int dayOfMonth, int month, int year) {
            this.day = dayOfMonth;
            this.month = month;
            this.year = year;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDayOfMonth() {
            return day;
        }

        public void setDayOfMonth(int day) {
            this.day = day;
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            DatePicker p = new DatePicker(ba.activityBA().context);
            p.setCalendarViewShown(showCalendar);
            p.updateDate(year, month - 1, day);
            int r = Msgbox.show(ba, message, title, positive, cancel, negative, icon, p);
            year = p.getYear();
            month = p.getMonth() + 1;
            day = p.getDayOfMonth();
            return r;
        }
    }

    public static class TimeDialog {
        private int hour, minute;
        private boolean is24;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setIs24Hours(boolean is24) {
            this.is24 = is24;
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            TimePicker p = new TimePicker(ba.activityBA().context);
            p.setIs24HourView(is24);
            p.setHour(hour);
            p.setMinute(minute);
            int r = Msgbox.show(ba, message, title, positive, cancel, negative, icon, p);
            hour = p.getHour();
            minute = p.getMinute();
            return r;
        }
    }

    /** A whole number of so many digits, picked digit by digit. */
    public static class NumberDialog {
        private int digits = 1, number, decimal;
        private boolean showSign;

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public void setDecimal(int decimal) {
            this.decimal = decimal;
        }

        public void setShowSign(boolean show) {
            showSign = show;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * This stub ignores decimal and showSign and drops the sign of number, so Show always
         * leaves a non-negative whole number of at most digits digits. The Dialogs library's
         * NumberDialog also shows a sign and a decimal point.
         */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            android.widget.LinearLayout row = new android.widget.LinearLayout(ba.activityBA().context);
            NumberPicker[] pickers = new NumberPicker[digits];
            int n = Math.abs(number);
            for (int i = digits - 1; i >= 0; i--) {
                pickers[i] = new NumberPicker(row.getContext());
                pickers[i].setMinValue(0);
                pickers[i].setMaxValue(9);
                pickers[i].setValue(n % 10);
                n /= 10;
            }
            for (NumberPicker p : pickers)
                row.addView(p);
            int r = Msgbox.show(ba, "", title, positive, cancel, negative, icon, row);
            int v = 0;
            for (NumberPicker p : pickers)
                v = v * 10 + p.getValue();
            number = v;
            return r;
        }
    }
}
