package app.di

/** Marks the component that injects App. */
interface AppInjector
