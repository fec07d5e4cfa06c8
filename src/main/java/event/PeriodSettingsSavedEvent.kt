package event

/** Posted by the settings page after new period settings are saved. */
class PeriodSettingsSavedEvent
