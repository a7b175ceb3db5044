package prinerio;

public class TRVT{
	private static final boolean LOG_ON = true;
	
	public static void log(Class logingClass, String string){
		if(LOG_ON) System.out.println(logingClass.getName() + ": " + string);
	}
}
