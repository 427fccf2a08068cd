// Stand-in dos serviços Broadcast+ (não é o servidor real): escuta em 127.0.0.1 em cada porta dada
// e aceita toda conexão, mantendo-a aberta, até ser parado.
// Uso: java stubs/ServicosBroadcast.java PORTA [PORTA...]
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class ServicosBroadcast {

	public static void main(String[] args) throws Exception {
		List<Socket> conexoes = new ArrayList<Socket>();
		for (String porta : args) {
			ServerSocket servidor = new ServerSocket(Integer.parseInt(porta), 50, InetAddress.getByName("127.0.0.1"));
			new Thread(() -> {
				try {
					while (true) {
						Socket s = servidor.accept();
						synchronized (conexoes) { conexoes.add(s); }
					}
				} catch (Exception e) {
					System.out.println(e);
				}
			}).start();
			System.out.println("Escutando em 127.0.0.1:" + porta);
		}
	}
}
