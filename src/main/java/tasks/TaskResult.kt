/*
 * Declares an empty result type that carries no state or behaviour.
 */
package tasks

class TaskResult
