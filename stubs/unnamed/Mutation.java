/*
 * Stand-in for Compose's MutatorMutex.Mutator: a mutation's priority and the job running it.
 */
package unnamed;

public final class Mutation {
    public final Enum priority;
    public final JobHandle job;

    public Mutation(Enum priority, JobHandle job) {
        this.priority = priority;
        this.job = job;
    }
}
