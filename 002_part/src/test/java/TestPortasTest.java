import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

public class TestPortasTest {

	@Test
	public void omsFrontApontadoParaEstaMaquina() throws Exception {
		Path log = Path.of("TestePortasLog.log");
		Files.deleteIfExists(log);
		System.setProperty("servidor.omsfront", "127.0.0.1");
		InetAddress local = InetAddress.getByName("127.0.0.1");
		// 44789 e 44718 escutam; 44743 (AE OMS Webservice) fica fechada.
		try (ServerSocket omsFront = new ServerSocket(44789, 50, local);
				ServerSocket conexao = new ServerSocket(44718, 50, local)) {
			new TestPortas();
		}
		String texto = Files.readString(log);
		assertTrue(texto.contains("AE OMS Front - OK"), texto);
		assertTrue(texto.contains("Broadcast Internet (Conexão) - OK"), texto);
		assertTrue(texto.contains("AE OMS Webservice - Falhou"), texto);
	}
}
