package componentmarker

/** Marks the application's component. */
interface ComponentMarker
