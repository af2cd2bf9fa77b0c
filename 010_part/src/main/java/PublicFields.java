/**
 * Public class whose static Object field and int instance field are public.
 */
public class PublicFields {
    public static Object ps;
    public int x;
}
