package entrymarker

/** Marks a component that serves entry points. */
interface EntryMarker
