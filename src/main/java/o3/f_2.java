/*
 * Function reference to createSegment whose k turns a long index and the previous j_2 into a new
 * j_2, passing 0 as the third argument. m is the single shared instance.
 */
package o3;

public final class f_2 extends X2.h_2 implements W2.e_2 {
    public static final f_2 m = new f_2(2, i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object k(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        j_2 previous = (j_2) obj2;
        int value = i_2.a;
        return new j_2(longValue, previous, 0);
    }

    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
