package app.booster.core;

public interface TimeConfig {

	long DAY_MILLIS=24*3600*1000;
	long HOUR_MILLIS=1*3600*1000;

	long getTimestamp();

	boolean isEnabled();

	long getInterval();
}
