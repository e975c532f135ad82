/*
 * Stand-in for Compose's MutatorMutex.Mutator: a mutation's priority and the job running it.
 */
package unnamed;

public final class Mutation {
    public final Enum priority;
    public final ManagedJob job;

    public Mutation(Enum priority, ManagedJob job) {
        this.priority = priority;
        this.job = job;
    }
}
