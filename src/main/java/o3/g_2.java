/*
 * Same as f_2: a two-argument reference to createSegment whose k builds a new j_2 from a long
 * index and the previous j_2 with 0. m is the single shared instance.
 */
package o3;

public final class g_2 extends X2.h_2 implements W2.e_2 {
    public static final g_2 m = new g_2(2, i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object k(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        j_2 previous = (j_2) obj2;
        int value = i_2.a;
        return new j_2(longValue, previous, 0);
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
