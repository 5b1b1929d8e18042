/*
 * Declares an abstract task type that adds no members to TaskBase.
 */
package ads.core;

public abstract class AbstractTask extends TaskBase {}
