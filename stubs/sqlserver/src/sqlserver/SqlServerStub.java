/*
 * Stand-in for Microsoft SQL Server, which can't be had here. It listens on 127.0.0.1, speaks the
 * part of TDS 7.1 that the jTDS driver uses by default (login, SQL batches, sp_prepare,
 * sp_execute and sp_executesql), and runs the SQL on an in-memory H2 database in its MSSQLServer
 * mode. Only the T-SQL that the app's queries use is translated: 'alias' = expr select items and
 * FORMAT(date, pattern). Results go back as INT (whole numbers) and NVARCHAR (all else) columns.
 *
 * Start: java sqlserver.SqlServerStub PORT DATABASE USER PASSWORD [SQL-FILE...]
 */
package sqlserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SqlServerStub implements Closeable {
  private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xd0, 0x00, 0x34};
  private static final int PACKET_SIZE = 4096;
  private static final int SP_EXECUTESQL = 10;
  private static final int SP_PREPARE = 11;
  private static final int SP_EXECUTE = 12;
  private static final Pattern SELECT_ALIAS = Pattern.compile("(?i)(\\bSELECT\\b|,)\\s*'(\\w+)'\\s*=\\s*");
  private static final Pattern FORMAT = Pattern.compile("(?i)\\bFORMAT\\s*\\(");
  private static final Pattern PARAMETER = Pattern.compile("@P(\\d+)\\b");
  private static final Pattern UNPREPARE = Pattern.compile("(?i)\\s*EXEC\\s+sp_unprepare\\s+(\\d+)\\s*");

  private final String database;
  private final String user;
  private final String password;
  private final String h2Url;
  private final Connection keeper;
  private final ServerSocket serverSocket;

  public SqlServerStub(int port, String database, String user, String password)
      throws IOException, SQLException {
    this.database = database;
    this.user = user;
    this.password = password;
    h2Url = "jdbc:h2:mem:" + database + "-" + UUID.randomUUID()
        + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE"
        + ";IGNORECASE=TRUE;DB_CLOSE_DELAY=0";
    // Holds the in-memory database open while no client is connected.
    keeper = openH2();
    serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread acceptor = new Thread(this::acceptClients, "sqlserver-stub");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  private Connection openH2() throws SQLException {
    return new org.h2.Driver().connect(h2Url, new Properties());
  }

  public int getPort() {
    return serverSocket.getLocalPort();
  }

  /** Runs a SQL file (schema or data) as H2 SQL, without translation. */
  public void runScript(Path file) throws SQLException {
    try (Statement statement = keeper.createStatement()) {
      statement.execute("RUNSCRIPT FROM '" + file.toAbsolutePath().toString().replace("'", "''")
          + "' CHARSET 'UTF-8'");
    }
  }

  @Override
  public void close() throws IOException {
    serverSocket.close();
    try {
      keeper.close();
    } catch (SQLException e) {
      throw new IOException(e);
    }
  }

  private void acceptClients() {
    while (!serverSocket.isClosed()) {
      try {
        Socket socket = serverSocket.accept();
        Thread client = new Thread(() -> serve(socket), "sqlserver-stub-client");
        client.setDaemon(true);
        client.start();
      } catch (IOException e) {
        return;
      }
    }
  }

  /** One client connection: its own H2 session and its own prepared statement handles. */
  private void serve(Socket socket) {
    Connection session = null;
    Map<Integer, String> prepared = new HashMap<>();
    try (socket) {
      DataInputStream in = new DataInputStream(socket.getInputStream());
      OutputStream out = socket.getOutputStream();
      while (true) {
        byte[] header = new byte[8];
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        do {
          in.readFully(header);
          byte[] body = new byte[((header[2] & 0xff) << 8 | (header[3] & 0xff)) - 8];
          in.readFully(body);
          message.write(body);
        } while ((header[1] & 0x01) == 0);
        Reader request = new Reader(message.toByteArray());
        Tokens reply = new Tokens();
        if (header[0] == 0x10) {
          session = login(request, reply);
        } else if (session == null) {
          return;
        } else if (header[0] == 0x01) {
          batch(session, request.text(request.data.length / 2), prepared, reply);
        } else if (header[0] == 0x03) {
          rpc(session, request, prepared, reply);
        } else if (header[0] == 0x06) {
          reply.done(0xfd, 0x20, 0, 0);
        } else {
          reply.error(16, "Unsupported TDS message type " + header[0]).done(0xfd, 0x02, 0, 0);
        }
        send(out, reply.toByteArray());
        if (session == null) {
          return;
        }
      }
    } catch (EOFException e) {
      // The client went away; jTDS closes its sockets without a word.
    } catch (IOException | SQLException e) {
      System.err.println("sqlserver-stub: " + e);
    } finally {
      if (session != null) {
        try {
          session.close();
        } catch (SQLException ignored) {
          // Nothing is left to clean up.
        }
      }
    }
  }

  private static void send(OutputStream out, byte[] reply) throws IOException {
    int packetId = 1;
    int offset = 0;
    do {
      int length = Math.min(PACKET_SIZE - 8, reply.length - offset);
      boolean last = offset + length == reply.length;
      int total = length + 8;
      out.write(new byte[] {0x04, (byte) (last ? 1 : 0), (byte) (total >> 8), (byte) total, 0, 0,
          (byte) packetId++, 0});
      out.write(reply, offset, length);
      offset += length;
    } while (offset < reply.length);
    out.flush();
  }

  /** LOGIN7: checks user, password and database; returns the H2 session, or null if refused. */
  private Connection login(Reader request, Tokens reply) throws SQLException {
    String[] fields = new String[9];
    for (int i = 0; i < fields.length; i++) {
      request.pos = 36 + 4 * i;
      int offset = request.u16();
      int length = request.u16();
      if (i == 2) {
        byte[] bytes = new byte[length * 2];
        for (int b = 0; b < bytes.length; b++) {
          int x = (request.data[offset + b] & 0xff) ^ 0xa5;
          bytes[b] = (byte) ((x & 0x0f) << 4 | x >> 4);
        }
        fields[i] = new String(bytes, StandardCharsets.UTF_16LE);
      } else {
        request.pos = offset;
        fields[i] = request.text(length);
      }
    }
    if (!user.equals(fields[1]) || !password.equals(fields[2])) {
      reply.error(18456, 14, "Login failed for user '" + fields[1] + "'.").done(0xfd, 0x02, 0, 0);
      return null;
    }
    if (!fields[8].isEmpty() && !database.equalsIgnoreCase(fields[8])) {
      reply.error(4060, 11, "Cannot open database \"" + fields[8] + "\" requested by the login.")
          .done(0xfd, 0x02, 0, 0);
      return null;
    }
    Tokens env = new Tokens();
    env.b(1).bVarchar(database).bVarchar("master");
    reply.b(0xe3).u16(env.size()).bytes(env.toByteArray());
    reply.b(0xe3).u16(8).b(7).b(COLLATION.length).bytes(COLLATION).b(0);
    env = new Tokens();
    env.b(4).bVarchar(String.valueOf(PACKET_SIZE)).bVarchar(String.valueOf(PACKET_SIZE));
    reply.b(0xe3).u16(env.size()).bytes(env.toByteArray());
    Tokens ack = new Tokens();
    ack.b(1).bytes(new byte[] {0x71, 0, 0, 1}).bVarchar("Microsoft SQL Server").bytes(new byte[] {8, 0, 0, 0});
    reply.b(0xad).u16(ack.size()).bytes(ack.toByteArray());
    reply.done(0xfd, 0, 0, 0);
    return openH2();
  }

  private void batch(Connection session, String sql, Map<Integer, String> prepared, Tokens reply) {
    if (sql.startsWith("SELECT @@MAX_PRECISION")) {
      // jTDS's own start-up batch: it needs just the precision.
      reply.b(0x81).u16(1).u16(0).u16(0x01).b(0x26).b(4).bVarchar("");
      reply.b(0xd1).b(4).i32(38).done(0xfd, 0x10, 0xc1, 1);
      return;
    }
    Matcher unprepare = UNPREPARE.matcher(sql);
    if (unprepare.matches()) {
      prepared.remove(Integer.parseInt(unprepare.group(1)));
      reply.done(0xfd, 0, 0, 0);
      return;
    }
    execute(session, sql, new ArrayList<>(), false, reply);
  }

  private void rpc(Connection session, Reader request, Map<Integer, String> prepared, Tokens reply) {
    int nameLength = request.u16();
    int procId = nameLength == 0xffff ? request.u16() : -1;
    if (procId == -1) {
      request.text(nameLength);
    }
    request.u16();
    List<Object> values = new ArrayList<>();
    try {
      while (request.pos < request.data.length) {
        values.add(request.parameter());
      }
    } catch (IllegalArgumentException e) {
      // Only INTN, NVARCHAR and NTEXT parameters are read, so a date, decimal or bit parameter
      // ends the call with an error here, whereas SQL Server accepts every TDS parameter type.
      reply.error(16, e.getMessage()).done(0xfe, 0x02, 0, 0);
      return;
    }
    if (procId == SP_PREPARE) {
      int handle = prepared.size() + 1;
      while (prepared.containsKey(handle)) {
        handle++;
      }
      prepared.put(handle, (String) values.get(2));
      reply.b(0xac).u16(0).bVarchar("").b(0x01).u16(0).u16(0).b(0x26).b(4).b(4).i32(handle);
      reply.done(0xfe, 0, 0, 0);
    } else if (procId == SP_EXECUTE && prepared.containsKey((Integer) values.get(0))) {
      execute(session, prepared.get((Integer) values.get(0)), values.subList(1, values.size()), true, reply);
    } else if (procId == SP_EXECUTESQL) {
      execute(session, (String) values.get(0), values.subList(2, values.size()), true, reply);
    } else {
      reply.error(2812, "Could not find the stored procedure.").done(0xfe, 0x02, 0, 0);
    }
  }

  /** Runs one statement on H2 and writes its result set or update count, then the final DONE. */
  private static void execute(Connection session, String sql, List<Object> values, boolean rpc,
      Tokens reply) {
    List<Integer> order = new ArrayList<>();
    Matcher parameter = PARAMETER.matcher(translate(sql));
    StringBuilder h2Sql = new StringBuilder();
    while (parameter.find()) {
      order.add(Integer.parseInt(parameter.group(1)));
      parameter.appendReplacement(h2Sql, "?");
    }
    parameter.appendTail(h2Sql);
    int done = rpc ? 0xff : 0xfd;
    try (PreparedStatement statement = session.prepareStatement(h2Sql.toString())) {
      for (int i = 0; i < order.size(); i++) {
        statement.setObject(i + 1, values.get(order.get(i)));
      }
      if (statement.execute()) {
        try (ResultSet result = statement.getResultSet()) {
          reply.done(done, rpc ? 0x11 : 0x10, 0xc1, reply.resultSet(result));
        }
      } else {
        reply.done(done, rpc ? 0x11 : 0x10, 0xc5, statement.getUpdateCount());
      }
      if (rpc) {
        reply.done(0xfe, 0, 0, 0);
      }
    } catch (SQLException e) {
      // Every H2 failure comes back as error number 50000 at severity 16 with H2's own message,
      // whereas SQL Server sends its own number and text, such as 208 for a missing table.
      reply.error(16, e.getMessage()).done(rpc ? 0xfe : 0xfd, 0x02, 0, 0);
    }
  }

  /** Rewrites the T-SQL that H2 doesn't read: 'alias' = expr select items, and FORMAT. */
  private static String translate(String sql) {
    List<int[]> aliases = new ArrayList<>();
    Matcher alias = SELECT_ALIAS.matcher(sql);
    while (alias.find()) {
      aliases.add(new int[] {alias.end(1), alias.start(2) - 1, alias.end()});
    }
    StringBuilder out = new StringBuilder(sql);
    for (int a = aliases.size() - 1; a >= 0; a--) {
      int[] at = aliases.get(a);
      String name = sql.substring(at[1] + 1, sql.indexOf('\'', at[1] + 1));
      int end = expressionEnd(sql, at[2]);
      while (end > at[2] && Character.isWhitespace(sql.charAt(end - 1))) {
        end--;
      }
      out.insert(end, " AS \"" + name + "\"");
      out.replace(at[0], at[2], " ");
    }
    // Every FORMAT call becomes H2's FORMATDATETIME, which reads the pattern as a Java date
    // pattern and takes only dates. SQL Server's FORMAT uses .NET format strings and also formats
    // numbers, so the two agree only on patterns both read alike, such as dd-MM-yyyy.
    return FORMAT.matcher(out).replaceAll("FORMATDATETIME(");
  }

  /** Where a select item that starts at from ends: a comma, FROM or a closing bracket at its level. */
  private static int expressionEnd(String sql, int from) {
    int depth = 0;
    for (int i = from; i < sql.length(); i++) {
      char c = sql.charAt(i);
      if (c == '\'') {
        i = sql.indexOf('\'', i + 1);
        if (i < 0) {
          return sql.length();
        }
      } else if (c == '(') {
        depth++;
      } else if (c == ')' && depth-- == 0) {
        return i;
      } else if (depth == 0 && (c == ',' || sql.regionMatches(true, i, "FROM", 0, 4)
          && !Character.isLetterOrDigit(sql.charAt(i - 1))
          && (i + 4 == sql.length() || !Character.isLetterOrDigit(sql.charAt(i + 4))))) {
        return i;
      }
    }
    return sql.length();
  }

  /** Reads little-endian values and RPC parameters from a request. */
  private static final class Reader {
    final byte[] data;
    int pos;

    Reader(byte[] data) {
      this.data = data;
    }

    int u8() {
      return data[pos++] & 0xff;
    }

    int u16() {
      return u8() | u8() << 8;
    }

    int i32() {
      return u16() | u16() << 16;
    }

    String text(int chars) {
      String text = new String(data, pos, chars * 2, StandardCharsets.UTF_16LE);
      pos += chars * 2;
      return text;
    }

    /** One RPC parameter as jTDS sends setInt (INTN) and setString (NVARCHAR, NTEXT) values. */
    Object parameter() {
      text(u8());
      u8();
      int type = u8();
      if (type == 0x26) {
        u8();
        int length = u8();
        if (length == 0) {
          return null;
        }
        long value = 0;
        for (int i = 0; i < length; i++) {
          value |= (long) u8() << (8 * i);
        }
        return length == 8 ? (Object) value : (Object) (int) value;
      } else if (type == 0xe7) {
        u16();
        pos += COLLATION.length;
        int length = u16();
        return length == 0xffff ? null : text(length / 2);
      } else if (type == 0x63) {
        i32();
        pos += COLLATION.length;
        int length = i32();
        return length < 0 ? null : text(length / 2);
      }
      throw new IllegalArgumentException("Unsupported parameter type 0x" + Integer.toHexString(type));
    }
  }

  /** Builds the tokens of one reply. */
  private static final class Tokens extends ByteArrayOutputStream {
    Tokens b(int value) {
      write(value);
      return this;
    }

    Tokens u16(int value) {
      return b(value).b(value >> 8);
    }

    Tokens i32(long value) {
      return u16((int) value).u16((int) (value >> 16));
    }

    Tokens bytes(byte[] value) {
      write(value, 0, value.length);
      return this;
    }

    Tokens bVarchar(String value) {
      return b(value.length()).bytes(value.getBytes(StandardCharsets.UTF_16LE));
    }

    Tokens done(int token, int status, int command, long count) {
      return b(token).u16(status).u16(command).i32(count);
    }

    Tokens error(int severity, String message) {
      return error(50000, severity, message);
    }

    Tokens error(int number, int severity, String message) {
      Tokens error = new Tokens();
      error.i32(number).b(1).b(severity).u16(message.length())
          .bytes(message.getBytes(StandardCharsets.UTF_16LE)).bVarchar("sqlserver-stub").bVarchar("")
          .u16(1);
      return b(0xaa).u16(error.size()).bytes(error.toByteArray());
    }

    /** COLMETADATA and one ROW a row; returns the row count. */
    int resultSet(ResultSet result) throws SQLException {
      ResultSetMetaData meta = result.getMetaData();
      int columns = meta.getColumnCount();
      int[] widths = new int[columns + 1];
      b(0x81).u16(columns);
      for (int c = 1; c <= columns; c++) {
        switch (meta.getColumnType(c)) {
          case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: case Types.BOOLEAN: case Types.BIT:
            widths[c] = 4;
            break;
          case Types.BIGINT:
            widths[c] = 8;
            break;
          default:
            widths[c] = 0;
        }
        u16(0).u16(0x01);
        if (widths[c] > 0) {
          b(0x26).b(widths[c]);
        } else {
          b(0xe7).u16(8000).bytes(COLLATION);
        }
        bVarchar(meta.getColumnLabel(c));
      }
      int rows = 0;
      while (result.next()) {
        b(0xd1);
        for (int c = 1; c <= columns; c++) {
          if (widths[c] > 0) {
            long value = result.getLong(c);
            if (result.wasNull()) {
              b(0);
            } else if (widths[c] == 4) {
              b(4).i32(value);
            } else {
              b(8).i32(value).i32(value >> 32);
            }
          } else {
            String value = result.getString(c);
            if (value == null) {
              u16(0xffff);
            } else {
              u16(value.length() * 2).bytes(value.getBytes(StandardCharsets.UTF_16LE));
            }
          }
        }
        rows++;
      }
      return rows;
    }
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 4) {
      System.err.println("usage: SqlServerStub PORT DATABASE USER PASSWORD [SQL-FILE...]");
      System.exit(2);
    }
    SqlServerStub server = new SqlServerStub(Integer.parseInt(args[0]), args[1], args[2], args[3]);
    for (int i = 4; i < args.length; i++) {
      server.runScript(Paths.get(args[i]));
    }
    System.out.println("SQL Server stand-in on 127.0.0.1:" + server.getPort() + ", database "
        + args[1] + ", user " + args[2]);
    new CountDownLatch(1).await();
  }
}
