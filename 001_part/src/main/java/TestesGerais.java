/*
 * Resolves a fixed list of eight host names, checks each one for reachability, then runs the
 * operating system's trace route command on each resolved address and prints the results. main
 * calls testaTudo, which runs both passes in order. testaTrace starts the external command and
 * reads its output through convertStreamToString. A host that fails to resolve is reported and
 * skipped in each pass.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class TestesGerais {


	public static String convertStreamToString(java.io.InputStream is) {
		// The \A delimiter matches only at the start of input, so the first token is the whole
		// stream and one next() reads to end of stream; an empty stream returns "".
		java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	//Teste para o tracert
	public static String testaTrace(InetAddress address){
		String route = "";
		String os = System.getProperty("os.name");
		try {
			Process traceRt;
			// Windows runs tracert; other systems run traceroute with standard error merged into
			// standard output.
			if (os.startsWith("Windows")){
				traceRt = Runtime.getRuntime().exec("tracert " + address.getHostAddress());
			}
			else {
				traceRt = new ProcessBuilder("traceroute", address.getHostAddress()).redirectErrorStream(true).start();
			}
			// Standard output is read to its end before the error stream is read.
			route = convertStreamToString(traceRt.getInputStream());
			String errors = convertStreamToString(traceRt.getErrorStream());
			if (errors!=""){
				System.out.println(errors);
				return errors;
			}
		} catch (IOException e) {System.out.println(e);}
		System.out.println(route);
		return route;
	}


	public static void testaTudo() throws UnknownHostException, IOException{
		//Teste para Ping
		System.out.println("###### Teste de ping iniciado ###### \n");
		String sites[];
		sites = new String[8];
		sites[0] = "node1.service.example";
		sites[1] = "node2.service.example";
		sites[2] = "node3.corp.example";
		sites[3] = "node4.service.example";
		sites[4] = "node5.service.example";
		sites[5] = "node6.service.example";
		sites[6] = "node7.service.example";
		sites[7] = "node8.corp.example";

		for (int i=0; i<sites.length;i++){
			System.out.println("Tentando ping para " + sites[i] + "...");
			InetAddress iptest;
			try {iptest = InetAddress.getByName(sites[i]);}
			catch (UnknownHostException e) {System.out.println("Não pingou - Falhou\n "); continue;}
			// isReachable waits up to 3000 ms for a reply before reporting failure.
			if (iptest.isReachable(3000)) System.out.println("Pingou - OK \n");
			else System.out.println("Não pingou - Falhou\n ");
		}
		System.out.println("\n\n ###### Teste de Ping Finalizado ######");

		//Teste para o tracert
		System.out.println("\n\n ###### Teste de Tracert Iniciado ######");
		for (int j=0; j<sites.length;j++){
			System.out.println("Tentando tracert para " + sites[j] + "...");
			InetAddress end;
			try {end = InetAddress.getByName(sites[j]);}
			catch (UnknownHostException e) {System.out.println("Falha de tracert para " + sites[j]); continue;}
			// testaTrace prints the route or the error text itself before this result is checked.
			String tracertrest=testaTrace(end);
			if (tracertrest!="") {
				System.out.println("Teste feito com sucesso para " + sites[j]);
			}
			else {
				System.out.println("Falha de tracert para " + sites[j]);
			}
		}
		System.out.println("\n\n ###### Teste de Tracert Finalizado ######");
	}


	public static void main(String[] args) throws UnknownHostException, IOException {
		testaTudo();
	}

}
